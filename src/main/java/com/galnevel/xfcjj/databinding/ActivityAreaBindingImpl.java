/*
 * Concrete ActivityAreaBinding. The public constructor has mapBindings walk the root and fill a
 * 14-slot array, with each view placed by the slot viewIdMap gives its id. The private constructor
 * casts those slots into the base fields, keeps slot 0 as rootLayout, tags the root with this
 * binding and schedules a first pass. Nothing is bound from data, so executeBindings,
 * hasPendingBindings and invalidateAll only read and write dirtyFlags under the object's lock.
 */
package com.galnevel.xfcjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.qiuhuadaohang.ditu.R;

public class ActivityAreaBindingImpl extends ActivityAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mMapView, 1);
        viewIdMap.put(R.id.tvMapGaodeNo, 2);
        viewIdMap.put(R.id.ivReturn, 3);
        viewIdMap.put(R.id.tvClear, 4);
        viewIdMap.put(R.id.guideline, 5);
        viewIdMap.put(R.id.ivMapNear, 6);
        viewIdMap.put(R.id.ivMapFar, 7);
        viewIdMap.put(R.id.ivRestartLocation, 8);
        viewIdMap.put(R.id.relativeLayout, 9);
        viewIdMap.put(R.id.llContent, 10);
        viewIdMap.put(R.id.tvArea, 11);
        viewIdMap.put(R.id.tvPerimeter, 12);
        viewIdMap.put(R.id.adLinearLayout, 13);
    }

    /**
     * Starts at -1 so every bit is dirty and a fresh binding always has a pending pass.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array length: 13 mapped ids in slots 1 to 13 plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind schedules executeBindings, which resets the
            // flag to zero.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityAreaBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slot-to-parameter mapping: 13 adLinearLayout, 5 guideline, 7 ivMapFar, 6 ivMapNear, 8
        // ivRestartLocation, 3 ivReturn, 10 llContent, 1 mMapView, 9 relativeLayout, 11 tvArea, 4
        // tvClear, 2 tvMapGaodeNo, 12 tvPerimeter. A type mismatch in the layout throws
        // ClassCastException.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[13],
                (Guideline) bindings[5],
                (CardView) bindings[7],
                (CardView) bindings[6],
                (CardView) bindings[8],
                (ImageView) bindings[3],
                (LinearLayout) bindings[10],
                (MapView) bindings[1],
                (RelativeLayout) bindings[9],
                (TextView) bindings[11],
                (CardView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[12]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read, and setRootTag then lets the binding be fetched
        // from root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }


    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are held, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }
}
