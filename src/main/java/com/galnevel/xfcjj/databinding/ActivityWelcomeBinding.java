/*
 * A binding with no view fields; it only passes construction on to StaticViewBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;

public abstract class ActivityWelcomeBinding extends StaticViewBinding {

    protected ActivityWelcomeBinding(final Object bindingComponent, View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
