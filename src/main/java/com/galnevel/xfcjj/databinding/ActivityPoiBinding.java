/*
 * Abstract base for ActivityPoiBindingImpl; it declares no view fields and passes its three
 * arguments straight to StaticViewBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;

public abstract class ActivityPoiBinding extends StaticViewBinding {

    protected ActivityPoiBinding(final Object bindingComponent, View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
