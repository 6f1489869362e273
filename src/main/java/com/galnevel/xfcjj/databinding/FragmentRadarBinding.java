/*
 * Holds nine views of one layout as final public fields assigned once by the constructor: mostly
 * TextViews, plus a SatelliteView and a LinearLayout. No data is bound to them.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnevel.xfcjj.view.SatelliteView;

public abstract class FragmentRadarBinding extends StaticViewBinding {

    @NonNull
    public final TextView tvLatitude;

    @NonNull
    public final TextView tvLongitude;

    @NonNull
    public final TextView tvAccuracy;

    /**
     * Taken from the view with id btLocate, so the field name and the layout id differ.
     */
    @NonNull
    public final TextView locateButton;

    @NonNull
    public final TextView tvSatelliteCount;

    /**
     * The app's own SatelliteView class, cast like any framework view.
     */
    @NonNull
    public final SatelliteView satelliteView;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView ivBack;

    /**
     * The one LinearLayout, from slot 9.
     */
    @NonNull
    public final LinearLayout llSatelliteType;

    /**
     * Arguments come in the slot order 1 to 9 of FragmentRadarBindingImpl. Seven share the
     * TextView type, so a reordering compiles and binds the wrong views.
     */
    protected FragmentRadarBinding(final Object bindingComponent, View root, final int localFieldCount,
                                   final TextView tvLatitude,
                                   final TextView tvLongitude,
                                   final TextView tvAccuracy,
                                   final TextView locateButton,
                                   final TextView tvSatelliteCount,
                                   final SatelliteView satelliteView,
                                   final TextView tvDirection,
                                   final TextView ivBack,
                                   final LinearLayout llSatelliteType) {
        super(bindingComponent, root, localFieldCount);
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
        this.tvAccuracy = tvAccuracy;
        this.locateButton = locateButton;
        this.tvSatelliteCount = tvSatelliteCount;
        this.satelliteView = satelliteView;
        this.tvDirection = tvDirection;
        this.ivBack = ivBack;
        this.llSatelliteType = llSatelliteType;
    }
}
