/*
 * Concrete ActivityLineBinding. The public constructor has mapBindings fill a twelve-slot array
 * from the root, with viewIdMap assigning each view id a slot. The private constructor casts the
 * slots into the base fields and keeps slot 0 as its own rootLayout. It then tags the root with
 * this binding and schedules a pass. With no variables or observable fields, executeBindings,
 * hasPendingBindings and invalidateAll only read and write dirtyFlags under the object's lock.
 */
package com.galnevel.xfcjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.qiuhuadaohang.ditu.R;

public class ActivityLineBindingImpl extends ActivityLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots 1 to 11. Slot 0 is left for the root layout, and the slot numbers
     * must match the casts in the private constructor.
     */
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
        viewIdMap.put(R.id.llContent, 9);
        viewIdMap.put(R.id.tvDistance, 10);
        viewIdMap.put(R.id.adLinearLayout, 11);
    }

    /**
     * Starts at -1, so every bit is dirty and a fresh binding has a pending pass.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public ActivityLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the eleven mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so the pass only marks the binding clean.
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
            // Set under the lock before requestRebind schedules executeBindings, which clears the
            // flag.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityLineBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slot order: 11 adLinearLayout, 5 guideline, 7 ivMapFar, 6 ivMapNear, 8
        // ivRestartLocation, 3 ivReturn, 9 llContent, 1 mMapView, 4 tvClear, 10 tvDistance, 2
        // tvMapGaodeNo. A view of the wrong type throws ClassCastException.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[11],
                (Guideline) bindings[5],
                (CardView) bindings[7],
                (CardView) bindings[6],
                (CardView) bindings[8],
                (ImageView) bindings[3],
                (LinearLayout) bindings[9],
                (MapView) bindings[1],
                (CardView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[2]
        );
        // Slot 0 is the root of the inflated layout. Its tag is cleared after mapBindings has read
        // it, and setRootTag then attaches this binding to root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }


    /**
     * No observable fields are registered, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are held, so the value is dropped and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }
}
