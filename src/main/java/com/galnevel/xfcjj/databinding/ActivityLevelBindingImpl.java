/*
 * Concrete ActivityLevelBinding. The public constructor has mapBindings walk the root and fill a
 * ten-slot array, with viewIdMap assigning each id its slot. The private constructor casts the
 * slots into the base class, then uses the inherited rootLayout to clear the root's tag and attach
 * this binding. No data is bound, so the cycle of invalidateAll, executeBindings and
 * hasPendingBindings only toggles dirtyFlags.
 */
package com.galnevel.xfcjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qiuhuadaohang.ditu.R;
import com.galnevel.xfcjj.view.LevelView;

public class ActivityLevelBindingImpl extends ActivityLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots 1 to 9. Slot 0 is reserved for the root, and each slot number must
     * stay in step with the casts below.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llReturn, 1);
        viewIdMap.put(R.id.ivReturn, 2);
        viewIdMap.put(R.id.tvTitleCenter, 3);
        viewIdMap.put(R.id.mLevelView, 4);
        viewIdMap.put(R.id.tvHorz, 5);
        viewIdMap.put(R.id.tvl_vertical, 6);
        viewIdMap.put(R.id.tvVert, 7);
        viewIdMap.put(R.id.tvl_horz, 8);
        viewIdMap.put(R.id.adLinearLayout, 9);
    }

    /**
     * Begins at -1, all bits dirty, so a new binding reports a pending pass.
     */
    private long dirtyFlags = -1L;


    public ActivityLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the nine mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to run, so the pass only clears the flags.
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
            // Set before requestRebind so hasPendingBindings returns true until executeBindings
            // resets the flag.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityLevelBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slot order: 9 adLinearLayout, 2 ivReturn, 1 llReturn, 4 mLevelView, 0 root, 5 tvHorz, 3
        // tvTitleCenter, 7 tvVert, 8 tvl_horz, 6 tvl_vertical. A view of the wrong type throws
        // ClassCastException.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[9],
                (ImageView) bindings[2],
                (LinearLayout) bindings[1],
                (LevelView) bindings[4],
                (LinearLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[6]
        );

        // Relies on the inherited rootLayout, which is set only after the super call returns.
        // setRootTag then makes the binding retrievable from root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }


    /**
     * No observable fields exist, so this always reports no change.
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
