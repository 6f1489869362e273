/*
 * Wires a login layout to its binding. A static table gives each view id an array slot,
 * ViewDataBinding.mapBindings fills the array from the view tree, and the private constructor
 * casts the slots and hands them to ActivityLoginBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qiuhuadaohang.ditu.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The password field is the first edit text and the user name the second, as LoginActivity
        // reads them.
        viewIdMap = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view; every index here must stay below
        // the size 5 passed to mapBindings, which is slot 0 plus these four ids.
        viewIdMap.put(R.id.ivLogin, 1);
        viewIdMap.put(R.id.etPassword, 2);
        viewIdMap.put(R.id.etUsername, 3);
        viewIdMap.put(R.id.tvTitleRight, 4);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, so slot 1 must be an ImageView and
        // slot 4 a TextView; a view of another type under one of these ids throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (EditText) bindings[2],
                (EditText) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
