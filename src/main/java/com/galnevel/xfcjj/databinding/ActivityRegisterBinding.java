/*
 * Abstract base that holds the user name field, the password field and the register view as public
 * final fields. Each is set once from the constructor, and the remaining arguments go to
 * StaticViewBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityRegisterBinding extends StaticViewBinding {

    @NonNull
    public final EditText usernameEditText;

    @NonNull
    public final EditText passwordEditText;

    @NonNull
    public final TextView registerButton;

    /**
     * The views arrive as user name, password, button; ActivityRegisterBindingImpl passes them by
     * position, so two EditTexts swapped here would still compile but would fill the wrong fields.
     */
    protected ActivityRegisterBinding(final Object bindingComponent, View root, final int localFieldCount,
                                      final EditText usernameEditText,
                                      final EditText passwordEditText,
                                      final TextView registerButton) {
        super(bindingComponent, root, localFieldCount);
        this.usernameEditText = usernameEditText;
        this.passwordEditText = passwordEditText;
        this.registerButton = registerButton;
    }
}
