/*
 * Abstract holder for a LevelView from com.galnevel.xfcjj.view, the root layout and two text
 * views. ActivityLevelBindingImpl locates these views in the inflated layout and hands them to the
 * constructor. The fields are final and set once, so other code reaches the views through them.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galnevel.xfcjj.view.LevelView;

public abstract class ActivityLevelBinding extends ViewDataBinding {

    /**
     * Filled from slot 4, the view with id mLevelView.
     */
    @NonNull
    public final LevelView levelView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Filled from slot 5, id tvHorz, while vertText is filled from slot 7, id tvVert.
     */
    @NonNull
    public final TextView horzText;

    @NonNull
    public final TextView vertText;


    /**
     * The parameter order must match the casts in ActivityLevelBindingImpl. Several TextView
     * parameters sit side by side, so a swap among them still compiles but stores the wrong view
     * in a field.
     */
    protected ActivityLevelBinding(final Object bindingComponent, View root, final int localFieldCount,
                                   final LinearLayout parent,
                                   final ImageView returnImage,
                                   final LinearLayout parent2,
                                   final LevelView levelView,
                                   final LinearLayout rootLayout,
                                   final TextView horzText,
                                   final TextView tvTitle,
                                   final TextView vertText,
                                   final TextView lHorz,
                                   final TextView lVertical) {
        super(bindingComponent, root, localFieldCount);
        
        this.levelView = levelView;
        this.rootLayout = rootLayout;
        this.horzText = horzText;
        this.vertText = vertText;
       
    }

}
