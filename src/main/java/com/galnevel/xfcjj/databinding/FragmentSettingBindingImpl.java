/*
 * Finds three text views by id through mapBindings and passes them to FragmentSettingBinding, then
 * tags the root and marks a rebind pending.
 */
package com.galnevel.xfcjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qiuhuadaohang.ditu.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Layout ids differ from field names: tvLogin fills loginItem, tvFeedback fills
        // feedbackItem and tvAbout fills aboutItem. With the root at slot 0, the array holds 4.
        viewIdMap.put(R.id.tvLogin, 1);
        viewIdMap.put(R.id.tvFeedback, 2);
        viewIdMap.put(R.id.tvAbout, 3);
    }

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first rebind only clears the pending flag, since nothing is bound.
        invalidateAll();
    }
}
