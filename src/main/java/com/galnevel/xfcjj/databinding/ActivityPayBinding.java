/*
 * Abstract base for ActivityPayBindingImpl; it adds no view fields and hands every argument
 * unchanged to StaticViewBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;

public abstract class ActivityPayBinding extends StaticViewBinding {

    protected ActivityPayBinding(final Object bindingComponent, View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
