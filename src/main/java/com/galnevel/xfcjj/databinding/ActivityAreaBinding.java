/*
 * Abstract holder for the views of a map layout: four CardViews, a return image, an AMap MapView
 * and three text views. ActivityAreaBindingImpl locates these views in the inflated layout and
 * hands them to the constructor. The fields are final and assigned once, so code using this
 * binding reaches the views through them rather than through findViewById.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class ActivityAreaBinding extends ViewDataBinding {


    /**
     * Filled from slot 7, the view with id ivMapFar.
     */
    @NonNull
    public final CardView mapFarCard;

    /**
     * Filled from slot 6, the view with id ivMapNear.
     */
    @NonNull
    public final CardView mapNearCard;

    /**
     * Filled from slot 8, the view with id ivRestartLocation.
     */
    @NonNull
    public final CardView restartLocationCard;

    @NonNull
    public final ImageView returnImage;

    /**
     * Filled from slot 1, the view with id mMapView.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView areaText;

    /**
     * Filled from slot 4, the view with id tvClear. The cast in the subclass requires that view to
     * be a CardView.
     */
    @NonNull
    public final CardView clearCard;

    @NonNull
    public final TextView mapGaodeNoText;

    @NonNull
    public final TextView perimeterText;

    /**
     * The parameter order must match the cast list in ActivityAreaBindingImpl. Swapping two
     * arguments of the same type, such as the CardViews or the TextViews, still compiles but
     * stores the wrong view in a field.
     */
    protected ActivityAreaBinding(final Object bindingComponent, View root, final int localFieldCount,
                                  final LinearLayout rootLayout,final Guideline guide,
                                  final CardView mapFarCard,
                                  final CardView mapNearCard,
                                  final CardView restartLocationCard,
                                  final ImageView returnImage,
                                  final LinearLayout linearLayout,
                                  final MapView mapView,
                                  final RelativeLayout relativeLayout,
                                  final TextView areaText,
                                  final CardView clearCard,
                                  final TextView mapGaodeNoText,
                                  final TextView perimeterText) {
        super(bindingComponent, root, localFieldCount);
      
        this.mapFarCard = mapFarCard;
        this.mapNearCard = mapNearCard;
        this.restartLocationCard = restartLocationCard;
        this.returnImage = returnImage;
        this.mapView = mapView;
        this.areaText = areaText;
        this.clearCard = clearCard;
        this.mapGaodeNoText = mapGaodeNoText;
        this.perimeterText = perimeterText;
    }

}
