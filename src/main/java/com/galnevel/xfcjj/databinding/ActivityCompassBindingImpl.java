/*
 * Concrete ActivityCompassBinding. mapBindings fills a three-slot array from the root view, and
 * the private constructor hands slots 2, 0 and 1 to the base class. The base class stores only the
 * root as rootLayout. The rebind cycle holds no data, so it only toggles dirtyFlags between dirty
 * and clean.
 */
package com.galnevel.xfcjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qiuhuadaohang.ditu.R;

public class ActivityCompassBindingImpl extends ActivityCompassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.frameContent, 1);
        viewIdMap.put(R.id.adLinearLayout, 2);
    }

    /**
     * Begins at -1, which makes hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    public ActivityCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the root in slot 0 plus the two ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so the pass only clears the flags.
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
            // Marked dirty before requestRebind so the pending state is visible to
            // hasPendingBindings until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityCompassBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Passes slot 2 (adLinearLayout), slot 0 (the root) and slot 1 (frameContent). Slot 0 sits
        // in the parameter position that the base class stores as rootLayout.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[0],
                (FrameLayout) bindings[1]
        );
        // Uses the inherited rootLayout, which is set only once the super call returns, so this
        // line must follow it. The line clears the tag mapBindings read, and setRootTag then
        // attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are held, so true is returned for any id and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }
}
