/*
 * Binds its layout. mapBindings fills a ten-slot array from the root and nine ids, and the
 * constructor casts slots 1 to 8 into the views of ActivityVistaAllBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qiuhuadaohang.ditu.R;

public class ActivityVistaAllBindingImpl extends ActivityVistaAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // rvVista, rvVr and rvGlobal take slots 1 to 3 and become recyclerviewVista,
        // recyclerviewVr and recyclerviewGlobal in that order.
        viewIdMap.put(R.id.rvVista, 1);
        viewIdMap.put(R.id.rvVr, 2);
        viewIdMap.put(R.id.rvGlobal, 3);
        viewIdMap.put(R.id.llReturn, 4);
        viewIdMap.put(R.id.search, 5);
        // tvVrMore is slot 6 and tvVistaMore is slot 7, the same vr-before-vista order the
        // superclass uses for vrMore and vistaMore, so each text view reaches the field of its own
        // name.
        viewIdMap.put(R.id.tvVrMore, 6);
        viewIdMap.put(R.id.tvVistaMore, 7);
        viewIdMap.put(R.id.tvGlobalMore, 8);
        // adLinearLayout takes slot 9, the last one, so the size given to mapBindings is 10.
        viewIdMap.put(R.id.adLinearLayout, 9);
    }

    public ActivityVistaAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ActivityVistaAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view under one of these ids whose type differs from its cast, for example a
        // non-LinearLayout under llReturn, throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[3],
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
