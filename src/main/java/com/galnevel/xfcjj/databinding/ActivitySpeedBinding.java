/*
 * Abstract base for ActivitySpeedBindingImpl; it declares no view fields and forwards its
 * arguments unchanged to StaticViewBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;

public abstract class ActivitySpeedBinding extends StaticViewBinding {

    protected ActivitySpeedBinding(final Object bindingComponent, View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
