/*
 * Binds the address search layout. mapBindings fills an eight-slot array from the root and seven
 * ids, and the constructor casts slots 1 to 5 into the superclass's keyword, search, scope, world
 * and result views.
 */
package com.galnevel.xfcjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qiuhuadaohang.ditu.R;

public class ActivitySearchAddressBindingImpl extends ActivitySearchAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // rbCity and adLinearLayout take slots 6 and 7, so the size passed to mapBindings is 8; a
        // new id needs the next free slot and a larger size.
        viewIdMap.put(R.id.etKeyword, 1);
        viewIdMap.put(R.id.tvSearch, 2);
        viewIdMap.put(R.id.rgScope, 3);
        viewIdMap.put(R.id.rbWorld, 4);
        viewIdMap.put(R.id.rvResult, 5);
        viewIdMap.put(R.id.rbCity, 6);
        viewIdMap.put(R.id.adLinearLayout, 7);
    }

    public ActivitySearchAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ActivitySearchAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; for example, a view under rbWorld that
        // is not a RadioButton throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (TextView) bindings[2],
                (RadioGroup) bindings[3],
                (RadioButton) bindings[4],
                (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
