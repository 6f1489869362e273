/*
 * Locates twelve views by id in one mapBindings pass and passes them, cast to their types, to
 * FragmentHomeBinding. It then tags the root with this binding and requests the first rebind,
 * which has nothing to set.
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

import com.baidu.mapapi.map.MapView;
import com.qiuhuadaohang.ditu.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot numbers follow declaration order: btn_location is slot 4 and becomes btnLocation,
        // and mapview is slot 12. With the root at slot 0, the array length is 13.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.search, 1);
        viewIdMap.put(R.id.ivMapType, 2);
        viewIdMap.put(R.id.cvHead, 3);
        viewIdMap.put(R.id.btn_location, 4);
        viewIdMap.put(R.id.ivVista, 5);
        viewIdMap.put(R.id.ivZoomIn, 6);
        viewIdMap.put(R.id.ivZoomOut, 7);
        viewIdMap.put(R.id.ivTool, 8);
        viewIdMap.put(R.id.compass, 9);
        viewIdMap.put(R.id.ivCompass, 10);
        viewIdMap.put(R.id.tvName, 11);
        viewIdMap.put(R.id.mapview, 12);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order. A layout view whose type differs from its cast, such as a
        // non-ImageView under ivCompass, throws ClassCastException here. An id absent from the
        // layout leaves null in a @NonNull field.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (ImageView) bindings[10],
                (TextView) bindings[11],
                (MapView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
