/*
 * Holds ten views of one layout, a MapView and nine TextViews, as final public fields assigned
 * once by the constructor; callers drive them directly, since no data is bound.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.mapapi.map.MapView;

public abstract class FragmentPoiBinding extends StaticViewBinding {

    /**
     * Comes first here, unlike FragmentHomeBinding, where the map view is last; each binding has
     * its own order.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView ivBack;

    /**
     * Read from the view with id btn_location.
     */
    @NonNull
    public final TextView btnLocation;

    @NonNull
    public final TextView ivMapType;

    @NonNull
    public final TextView ivNavi;

    @NonNull
    public final TextView ivZoomIn;

    @NonNull
    public final TextView ivZoomOut;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvAddress;

    /**
     * Parameter order must stay in step with slots 1 to 10 of FragmentPoiBindingImpl. Nine of them
     * are TextView, so a swap compiles and quietly mixes up the views.
     */
    protected FragmentPoiBinding(final Object bindingComponent, View root, final int localFieldCount,
                                 final MapView mapView,
                                 final TextView tvNotice,
                                 final TextView ivBack,
                                 final TextView btnLocation,
                                 final TextView ivMapType,
                                 final TextView ivNavi,
                                 final TextView ivZoomIn,
                                 final TextView ivZoomOut,
                                 final TextView tvName,
                                 final TextView tvAddress) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
        this.tvNotice = tvNotice;
        this.ivBack = ivBack;
        this.btnLocation = btnLocation;
        this.ivMapType = ivMapType;
        this.ivNavi = ivNavi;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.tvName = tvName;
        this.tvAddress = tvAddress;
    }
}
