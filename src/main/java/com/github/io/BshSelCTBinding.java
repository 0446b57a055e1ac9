/*
 * Adds nothing to PlainBinding: there are no fields, and the constructor forwards the binding
 * component and root view.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_sel_c_t, which binds no variables. */
public class BshSelCTBinding extends PlainBinding {

    public BshSelCTBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
