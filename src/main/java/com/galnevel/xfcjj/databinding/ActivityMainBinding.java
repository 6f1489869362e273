/*
 * Abstract base for ActivityMainBindingImpl; it declares no view fields and forwards all three
 * constructor arguments unchanged to StaticViewBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;

public abstract class ActivityMainBinding extends StaticViewBinding {

    protected ActivityMainBinding(final Object bindingComponent, View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
