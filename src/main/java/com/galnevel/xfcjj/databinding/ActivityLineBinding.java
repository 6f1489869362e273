/*
 * Abstract holder for the views of a map layout: three control CardViews and a clear CardView, a
 * return image, an AMap MapView, and text views for distance and for mapGaodeNoText.
 * ActivityLineBindingImpl finds these views in the layout and passes them in. The fields are final
 * and assigned once in the constructor.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class ActivityLineBinding extends ViewDataBinding {
  
    /**
     * Filled from slot 7, the view with id ivMapFar, while mapNearCard is filled from slot 6, id
     * ivMapNear.
     */
    @NonNull
    public final CardView mapFarCard;

    @NonNull
    public final CardView mapNearCard;

    /**
     * Filled from slot 8, the view with id ivRestartLocation.
     */
    @NonNull
    public final CardView restartLocationCard;

    @NonNull
    public final ImageView returnImage;

    @NonNull
    public final MapView mapView;

    /**
     * Filled from slot 4, the view with id tvClear. The cast in the subclass requires that view to
     * be a CardView.
     */
    @NonNull
    public final CardView clearCard;

    /**
     * Filled from slot 10, the view with id tvDistance.
     */
    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView mapGaodeNoText;

    
    /**
     * The parameter order must match the casts in ActivityLineBindingImpl. The four CardViews and
     * the two TextViews share types, so a reordering still compiles but stores views in the wrong
     * fields.
     */
    protected ActivityLineBinding(final Object bindingComponent, View root, final int localFieldCount,
                                  final LinearLayout parenLayout,
                                  final Guideline guide,
                                  final CardView mapFarCard,
                                  final CardView mapNearCard,
                                  final CardView restartLocationCard,
                                  final ImageView returnImage,
                                  final LinearLayout linearLayout,
                                  final MapView mapView,
                                  final CardView clearCard,
                                  final TextView distanceText,
                                  final TextView mapGaodeNoText) {
        super(bindingComponent, root, localFieldCount);
       
        this.mapFarCard = mapFarCard;
        this.mapNearCard = mapNearCard;
        this.restartLocationCard = restartLocationCard;
        this.returnImage = returnImage;
        this.mapView = mapView;
        this.clearCard = clearCard;
        this.distanceText = distanceText;
        this.mapGaodeNoText = mapGaodeNoText;
    }

}
