/*
 * Abstract holder for an ImageView, two EditTexts and a TextView, kept in final fields that a
 * subclass fills through the constructor. Unlike the other bindings in this package, it extends
 * StaticViewBinding, which receives the component, the root and the field count.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityLoginBinding extends StaticViewBinding {

    @NonNull
    public final ImageView loginImageView;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final TextView loginTextView;

  
    protected ActivityLoginBinding(final Object bindingComponent, View root, final int localFieldCount,
                                   final ImageView loginImageView, final EditText firstEditText,
                                   final EditText secondEditText, final TextView loginTextView) {
        super(bindingComponent, root, localFieldCount);
        this.loginImageView = loginImageView;
       
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.loginTextView = loginTextView;
    }

}
