/*
 * Abstract base for ActivityProtocolBindingImpl; it holds no view fields and forwards its
 * arguments unchanged to StaticViewBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;

public abstract class ActivityProtocolBinding extends StaticViewBinding {

    protected ActivityProtocolBinding(final Object bindingComponent, View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
