/*
 * Concrete ActivityFeedbackBinding. The public constructor has mapBindings fill a seven-slot array
 * from the root, and viewIdMap assigns each id its slot. The private constructor casts those slots
 * into the base fields, clears the root's tag, registers this binding on root and schedules a
 * pass. The binding has no variables, so every pass only resets dirtyFlags.
 */
package com.galnevel.xfcjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qiuhuadaohang.ditu.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots 1 to 6. Slot 0 holds the root layout.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.etRemark, 2);
        viewIdMap.put(R.id.tvInputNumber, 3);
        viewIdMap.put(R.id.etPhone, 4);
        viewIdMap.put(R.id.btCommit, 5);
        viewIdMap.put(R.id.adLinearLayout, 6);
    }

    /**
     * Starts at -1, so every bit is dirty until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root slot plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has nothing to bind, so it only records that the binding is clean.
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
            // The flag is set before requestRebind so that hasPendingBindings is true as soon as
            // this returns.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Slot order: 6 adLinearLayout, 5 btCommit, 0 root, 4 etPhone, 2 etRemark, 1 toolbar, 3
        // tvInputNumber. A layout view whose type does not match its cast throws
        // ClassCastException.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[6],
                (TextView) bindings[5],
                (LinearLayout) bindings[0],
                (AppCompatEditText) bindings[4],
                (AppCompatEditText) bindings[2],
                (View) bindings[1],
                (TextView) bindings[3]
        );
        // rootLayout here is the inherited field filled from slot 0, so this line must come after
        // the super call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }


    /**
     * No observable fields are watched, so this reports that nothing changed.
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
