/*
 * Abstract binding that keeps one view, rootLayout, taken from its second layout argument.
 * ActivityCompassBindingImpl passes slot 0, the root of the inflated layout, in that position.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompassBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout rootLayout;


    protected ActivityCompassBinding(final Object bindingComponent, View root, final int localFieldCount,
                                     final LinearLayout linearLayout,
                                     final LinearLayout root2,
                                     final FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout =  root2;
    }

}
