/*
 * Adds nothing to PlainBinding: the constructor passes the optional binding component and the root
 * view on unchanged, and the class declares no fields.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of pa_dialog, which binds no variables. */
public class PaDialogBindingImpl extends PlainBinding {

    public PaDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
