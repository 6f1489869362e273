/*
 * Locates the dial and heading views by id once, through mapBindings, and hands them to the base
 * class in order.
 */
package com.galnevel.xfcjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qiuhuadaohang.ditu.R;

public class FragmentCompassBindingImpl extends FragmentCompassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // ivDial goes to slot 1 and tvDirection to slot 2, and they are read back as dialImage and
        // directionText. Slot 0 is the root, hence an array of 3.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivDial, 1);
        viewIdMap.put(R.id.tvDirection, 2);
    }

    public FragmentCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private FragmentCompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding; invalidateAll then marks the first rebind pending.
        setRootTag(root);
        invalidateAll();
    }
}
