/*
 * Finds the one RecyclerView by id, casts it into FragmentVistaBinding's field, tags the root with
 * this binding and schedules the first rebind.
 */
package com.galnevel.xfcjj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qiuhuadaohang.ditu.R;

public class FragmentVistaBindingImpl extends FragmentVistaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The view with id rvSpots fills slot 1 and becomes recyclerView; the root plus one view
        // makes the array size 2.
        viewIdMap.put(R.id.rvSpots, 1);
    }

    public FragmentVistaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private FragmentVistaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Any other view class under rvSpots fails the cast here.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
