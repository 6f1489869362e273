/*
 * Holds three text views of one layout as final public fields assigned once by the constructor;
 * callers attach behaviour to them directly.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FragmentSettingBinding extends StaticViewBinding {

    @NonNull
    public final TextView loginItem;

    @NonNull
    public final TextView feedbackItem;

    @NonNull
    public final TextView aboutItem;

    /**
     * The order is loginItem, feedbackItem, aboutItem, matching slots 1 to 3 of the
     * implementation.
     */
    protected FragmentSettingBinding(final Object bindingComponent, View root, final int localFieldCount,
                                     final TextView loginItem,
                                     final TextView feedbackItem,
                                     final TextView aboutItem) {
        super(bindingComponent, root, localFieldCount);
        this.loginItem = loginItem;
        this.feedbackItem = feedbackItem;
        this.aboutItem = aboutItem;
    }
}
