/*
 * Concrete ActivityAboutBinding. The public constructor has ViewDataBinding.mapBindings walk the
 * root view and fill a six-slot array, with viewIdMap choosing each view's slot by its id. The
 * private constructor then casts those slots into the base class fields. The binding has no
 * variables or observable fields, so the rebind cycle only changes dirtyFlags: it starts dirty,
 * invalidateAll marks it dirty and schedules a pass, and executeBindings clears it.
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

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivIcon, 1);
        viewIdMap.put(R.id.tvAppName, 2);
        viewIdMap.put(R.id.tv_app_version, 3);
        viewIdMap.put(R.id.tvQQ, 4);
        viewIdMap.put(R.id.adLinearLayout, 5);
    }

    /**
     * Starts at -1 so every bit is dirty and hasPendingBindings returns true until the first
     * executeBindings. Zero means there is nothing to rebind.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array length: the root in slot 0 plus the five ids in viewIdMap. Giving a
        // new id a slot above 5 requires raising this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a binding pass only clears the flags.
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
            // Sets the flag before requestRebind so that hasPendingBindings reports true until the
            // scheduled pass runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The casts follow viewIdMap: slot 5 is adLinearLayout, 1 is ivIcon, 2 is tvAppName, 3 is
        // tv_app_version and 4 is tvQQ. A layout view of another type throws ClassCastException
        // here.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Until that pass runs, hasPendingBindings returns true.
        invalidateAll();
    }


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
