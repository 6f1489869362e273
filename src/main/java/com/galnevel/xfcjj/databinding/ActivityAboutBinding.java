/*
 * Abstract holder for three text views, which ActivityAboutBindingImpl finds in the inflated
 * layout and passes to the constructor. The fields are final and assigned once, so callers read
 * them directly instead of searching the view tree.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {


    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView appVersionText;

    @NonNull
    public final TextView qqText;

    /**
     * The parameter order must match the casts in ActivityAboutBindingImpl, where slots 2, 3 and 4
     * become appNameText, appVersionText and qqText.
     */
    protected ActivityAboutBinding(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout linearLayout,
                                   ImageView logoImageView,
                                   TextView appNameText,
                                   TextView appVersionText,
                                   TextView qqText) {
        super(bindingComponent, root, localFieldCount);
        this.appNameText = appNameText;
        this.appVersionText = appVersionText;
        this.qqText = qqText;
    }

}
