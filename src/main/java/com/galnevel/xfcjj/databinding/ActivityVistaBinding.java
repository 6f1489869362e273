/*
 * Exposes three views of one layout as final @NonNull fields, so callers reach them without
 * lookups; the constructor sets them once and they never change.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityVistaBinding extends StaticViewBinding {

    @NonNull
    public final LinearLayout searchLayoutRoot;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final TextView search;

    /**
     * Subclasses pass views already found in the inflated tree, in this parameter order.
     */
    protected ActivityVistaBinding(final Object bindingComponent, View root, final int localFieldCount,
                                   final LinearLayout searchLayoutRoot,
                                   final LinearLayout llReturn,
                                   final TextView search) {
        super(bindingComponent, root, localFieldCount);
        this.searchLayoutRoot = searchLayoutRoot;
        this.llReturn = llReturn;
        this.search = search;
    }
}
