/*
 * Abstract base that holds five text views, areaItem, lineItem, levelItem, compassItem and
 * radarItem, as public final fields. Each is set once from the constructor, and the remaining
 * arguments go to StaticViewBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityToolBinding extends StaticViewBinding {

    @NonNull
    public final TextView areaItem;

    @NonNull
    public final TextView lineItem;

    @NonNull
    public final TextView levelItem;

    @NonNull
    public final TextView compassItem;

    @NonNull
    public final TextView radarItem;

    /**
     * All five parameters share one type, so swapping two still compiles but puts the wrong view
     * in a field; ActivityToolBindingImpl passes slots 1 to 5 in this order.
     */
    protected ActivityToolBinding(final Object bindingComponent, View root, final int localFieldCount,
                                  final TextView areaItem,
                                  final TextView lineItem,
                                  final TextView levelItem,
                                  final TextView compassItem,
                                  final TextView radarItem) {
        super(bindingComponent, root, localFieldCount);
        this.areaItem = areaItem;
        this.lineItem = lineItem;
        this.levelItem = levelItem;
        this.compassItem = compassItem;
        this.radarItem = radarItem;
    }
}
