/*
 * Finds ten views of one layout by id in a single mapBindings pass and casts them into
 * FragmentPoiBinding's fields in slot order. It then tags the root with this binding and marks the
 * first rebind pending.
 */
package com.galnevel.xfcjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.qiuhuadaohang.ditu.R;

public class FragmentPoiBindingImpl extends FragmentPoiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The ids take slots 1 to 10 in the order the base constructor expects, mapView first.
        // Slot 0 holds the root, so 11 slots are requested.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mapView, 1);
        viewIdMap.put(R.id.tvNotice, 2);
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.btn_location, 4);
        viewIdMap.put(R.id.ivMapType, 5);
        viewIdMap.put(R.id.ivNavi, 6);
        viewIdMap.put(R.id.ivZoomIn, 7);
        viewIdMap.put(R.id.ivZoomOut, 8);
        viewIdMap.put(R.id.tvName, 9);
        viewIdMap.put(R.id.tvAddress, 10);
    }

    public FragmentPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private FragmentPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view under mapView that is not a Baidu MapView fails its cast here. An id missing from
        // the layout gives a null field despite @NonNull.
        super(bindingComponent, root, 0,
                (MapView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests a rebind that clears it.
        invalidateAll();
    }
}
