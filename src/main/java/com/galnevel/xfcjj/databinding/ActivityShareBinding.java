/*
 * Abstract base for ActivityShareBindingImpl; it adds no view fields and passes every argument
 * straight to StaticViewBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;

public abstract class ActivityShareBinding extends StaticViewBinding {

    protected ActivityShareBinding(final Object bindingComponent, View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
