/*
 * Abstract base for ActivitySettingBindingImpl; it declares no view fields and hands all three
 * arguments unchanged to StaticViewBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;

public abstract class ActivitySettingBinding extends StaticViewBinding {

    protected ActivitySettingBinding(final Object bindingComponent, View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
