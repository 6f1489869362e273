/*
 * Abstract holder for the views of a form layout: a commit TextView, the root layout, two
 * AppCompatEditText inputs, a toolbar view and a count TextView. ActivityFeedbackBindingImpl
 * supplies all of them after mapping the layout. Every field is final and set once in the
 * constructor, so callers read the fields directly.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {


    /**
     * Filled from slot 5, the view with id btCommit.
     */
    @NonNull
    public final TextView commitButton;

    /**
     * Filled from slot 0, the root of the inflated layout. The subclass clears its tag after
     * construction.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatEditText phoneEditText;

    @NonNull
    public final AppCompatEditText remarkEditText;

    /**
     * Typed as a plain View, so the cast in the subclass accepts whatever view type R.id.toolbar
     * is.
     */
    @NonNull
    public final View toolbarView;

    @NonNull
    public final TextView inputNumberText;

    /**
     * The parameter order must match the casts in ActivityFeedbackBindingImpl. Both edit texts
     * share a type, so swapping phoneEditText (slot 4) and remarkEditText (slot 2) would compile
     * but store each view in the other field.
     */
    protected ActivityFeedbackBinding(final Object bindingComponent, View root, final int localFieldCount,
                                      final LinearLayout parentLayout,
                                      final TextView commitButton,
                                      final LinearLayout rootLayout,
                                      final AppCompatEditText phoneEditText,
                                      final AppCompatEditText remarkEditText,
                                      final View toolbarView,
                                      final TextView inputNumberText) {
        super(bindingComponent, root, localFieldCount);
        this.commitButton = commitButton;
       
        this.rootLayout = rootLayout;
        this.phoneEditText = phoneEditText;
        this.remarkEditText = remarkEditText;
        this.toolbarView = toolbarView;
        this.inputNumberText = inputNumberText;
    }

}
