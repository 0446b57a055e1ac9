/*
 * Keeps no fields and overrides nothing; construction passes the binding component and root view
 * directly to PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_up, which binds no variables. */
public class BshUpBinding extends PlainBinding {

    public BshUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
