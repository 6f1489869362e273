/*
 * Holds the single RecyclerView of one layout as a final public field, set once by the
 * constructor.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVistaBinding extends StaticViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * recyclerView arrives from slot 1 of the implementation.
     */
    protected FragmentVistaBinding(final Object bindingComponent, View root, final int localFieldCount,
                                   final RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
