/*
 * Tracks only whether a rebind is pending. invalidateAll marks it and asks the framework to
 * rebind, executeBindings clears it, and hasPendingBindings reports it. Every access to the flag
 * locks the binding, so a value written on one thread is seen on another.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Common base of the bindings whose layouts declare no variables and no observable fields: there is
 * never anything to bind, so only the pending state is tracked.
 */
public abstract class StaticViewBinding extends ViewDataBinding {

    /**
     * -1 leaves everything pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    protected StaticViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released; it schedules the executeBindings call
        // that clears the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }
}
