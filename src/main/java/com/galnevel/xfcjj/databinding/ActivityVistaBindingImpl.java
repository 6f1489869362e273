/*
 * Finds the layout's views once, at construction. mapBindings fills an array by view id using
 * viewIdMap, and the private constructor casts the needed slots into the base-class fields. It
 * then marks the first, empty rebind as pending.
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

import com.qiuhuadaohang.ditu.R;

public class ActivityVistaBindingImpl extends ActivityVistaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Each id gets a fixed slot. Slot 0 is the root, so the ids take slots 1 to 6 and the
        // array needs 7.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.searchLayoutRoot, 1);
        viewIdMap.put(R.id.llReturn, 2);
        viewIdMap.put(R.id.search, 3);
        viewIdMap.put(R.id.tvTitleCenter, 4);
        viewIdMap.put(R.id.frameContent, 5);
        viewIdMap.put(R.id.adLinearLayout, 6);
    }

    public ActivityVistaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActivityVistaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 must follow the base constructor's parameter order. A view of another type
        // under one of those ids fails its cast here.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
