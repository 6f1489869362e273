/*
 * Binds the register layout. mapBindings finds four ids plus the root, and the constructor casts
 * slots 1 to 3 into the superclass's user name, password and button fields.
 */
package com.galnevel.xfcjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qiuhuadaohang.ditu.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Here the user name id takes slot 1 and the password id slot 2, matching the superclass's
        // field order; adLinearLayout takes slot 4, so the size is 5.
        viewIdMap.put(R.id.etUsername, 1);
        viewIdMap.put(R.id.etPassword, 2);
        viewIdMap.put(R.id.btRegister, 3);
        viewIdMap.put(R.id.adLinearLayout, 4);
    }

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button slot is cast to TextView, so any TextView subclass under btRegister is
        // accepted, while any other view type throws ClassCastException.
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (EditText) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
