/*
 * Adds nothing to PlainBinding, so constructing it tags the fragment_das_man root and requests a
 * first rebind.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_das_man, which binds no variables. */
public class PasswordSetupBindingImpl extends PlainBinding {

    public PasswordSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
