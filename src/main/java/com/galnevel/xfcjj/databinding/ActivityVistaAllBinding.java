/*
 * Abstract base that holds three recycler views, a return container, a search view and three text
 * views for more results as public final fields, each stored once from the constructor. The
 * binding component, root and field count go on to StaticViewBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVistaAllBinding extends StaticViewBinding {

    @NonNull
    public final RecyclerView recyclerviewVista;

    @NonNull
    public final RecyclerView recyclerviewVr;

    @NonNull
    public final RecyclerView recyclerviewGlobal;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final TextView search;

    @NonNull
    public final TextView vrMore;

    @NonNull
    public final TextView vistaMore;

    @NonNull
    public final TextView globalMore;

    /**
     * The order is three RecyclerViews, then the LinearLayout, then four TextViews; arguments of
     * the same type can be swapped without a compile error, so ActivityVistaAllBindingImpl must
     * pass its slots in exactly this order.
     */
    protected ActivityVistaAllBinding(final Object bindingComponent, View root, final int localFieldCount,
                                      final RecyclerView recyclerviewVista,
                                      final RecyclerView recyclerviewVr,
                                      final RecyclerView recyclerviewGlobal,
                                      final LinearLayout llReturn,
                                      final TextView search,
                                      final TextView vrMore,
                                      final TextView vistaMore,
                                      final TextView globalMore) {
        super(bindingComponent, root, localFieldCount);
        // The recyclers run vista, vr, global, while the text views further down run vrMore,
        // vistaMore, globalMore, which is a different order.
        this.recyclerviewVista = recyclerviewVista;
        this.recyclerviewVr = recyclerviewVr;
        this.recyclerviewGlobal = recyclerviewGlobal;
        this.llReturn = llReturn;
        this.search = search;
        this.vrMore = vrMore;
        this.vistaMore = vistaMore;
        this.globalMore = globalMore;
    }
}
