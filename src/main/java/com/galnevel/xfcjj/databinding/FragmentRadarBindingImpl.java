/*
 * Looks up nine views by id in one mapBindings pass, casts each slot to the type
 * FragmentRadarBinding expects and passes them in order. It then tags the root and schedules the
 * first rebind.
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

import com.galnevel.xfcjj.view.SatelliteView;
import com.qiuhuadaohang.ditu.R;

public class FragmentRadarBindingImpl extends FragmentRadarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // btLocate takes slot 4 and ends up in locateButton. The slots run 1 to 9 after the root
        // at 0, so mapBindings is asked for 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvLatitude, 1);
        viewIdMap.put(R.id.tvLongitude, 2);
        viewIdMap.put(R.id.tvAccuracy, 3);
        viewIdMap.put(R.id.btLocate, 4);
        viewIdMap.put(R.id.tvSatelliteCount, 5);
        viewIdMap.put(R.id.satelliteView, 6);
        viewIdMap.put(R.id.tvDirection, 7);
        viewIdMap.put(R.id.ivBack, 8);
        viewIdMap.put(R.id.llSatelliteType, 9);
    }

    public FragmentRadarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private FragmentRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of the wrong class under an id, for instance something other than SatelliteView
        // under satelliteView, throws ClassCastException at construction. An id the layout lacks
        // leaves a null field.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (SatelliteView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (LinearLayout) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
