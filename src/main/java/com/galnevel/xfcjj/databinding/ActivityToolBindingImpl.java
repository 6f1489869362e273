/*
 * Binds the tools layout. mapBindings collects the root and six ids into a seven-slot array, and
 * the constructor passes slots 1 to 5 as the five text views of ActivityToolBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qiuhuadaohang.ditu.R;

public class ActivityToolBindingImpl extends ActivityToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot order decides which field each view lands in: tvToolArea in slot 1 becomes
        // areaItem, and so on through tvToolRadar in slot 5, which becomes radarItem;
        // adLinearLayout takes slot 6, so the size is 7.
        viewIdMap.put(R.id.tvToolArea, 1);
        viewIdMap.put(R.id.tvToolLine, 2);
        viewIdMap.put(R.id.tvToolLevel, 3);
        viewIdMap.put(R.id.tvToolCompass, 4);
        viewIdMap.put(R.id.tvToolRadar, 5);
        viewIdMap.put(R.id.adLinearLayout, 6);
    }

    public ActivityToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActivityToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is cast to TextView, so any TextView subclass under these ids is accepted,
        // and any other view type throws ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
