/*
 * Holds twelve views of one layout as final public fields, set once by the constructor: a MapView,
 * one ImageView and ten TextViews. Callers use them directly, and nothing here binds data to them.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.mapapi.map.MapView;

public abstract class FragmentHomeBinding extends StaticViewBinding {

    @NonNull
    public final TextView search;

    @NonNull
    public final TextView ivMapType;

    @NonNull
    public final TextView cvHead;

    /**
     * Taken from the view whose id is btn_location.
     */
    @NonNull
    public final TextView btnLocation;

    @NonNull
    public final TextView ivVista;

    @NonNull
    public final TextView ivZoomIn;

    @NonNull
    public final TextView ivZoomOut;

    @NonNull
    public final TextView ivTool;

    /**
     * Set from the id compass, and distinct from ivCompass, which is the ImageView.
     */
    @NonNull
    public final TextView compass;

    @NonNull
    public final ImageView ivCompass;

    @NonNull
    public final TextView tvName;

    /**
     * The Baidu map SDK's MapView; it is bound like the other views and gets no special handling
     * here.
     */
    @NonNull
    public final MapView mapview;

    /**
     * Arguments arrive in the order FragmentHomeBindingImpl reads slots 1 to 12. Swapping two
     * TextView parameters still compiles but assigns the wrong views.
     */
    protected FragmentHomeBinding(final Object bindingComponent, View root, final int localFieldCount,
                                  final TextView search,
                                  final TextView ivMapType,
                                  final TextView cvHead,
                                  final TextView btnLocation,
                                  final TextView ivVista,
                                  final TextView ivZoomIn,
                                  final TextView ivZoomOut,
                                  final TextView ivTool,
                                  final TextView compass,
                                  final ImageView ivCompass,
                                  final TextView tvName,
                                  final MapView mapview) {
        super(bindingComponent, root, localFieldCount);
        this.search = search;
        this.ivMapType = ivMapType;
        this.cvHead = cvHead;
        this.btnLocation = btnLocation;
        this.ivVista = ivVista;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.ivTool = ivTool;
        this.compass = compass;
        this.ivCompass = ivCompass;
        this.tvName = tvName;
        this.mapview = mapview;
    }
}
