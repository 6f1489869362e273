/*
 * Abstract base for ActivityRadarBindingImpl; it adds no view fields and passes the component,
 * root and field count on to StaticViewBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;

public abstract class ActivityRadarBinding extends StaticViewBinding {

    protected ActivityRadarBinding(final Object bindingComponent, View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
