/*
 * Declares nothing of its own; the constructor gives PlainBinding the binding component, which may
 * be null, and the root view.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_s_lo, which binds no variables. */
public class BshSLoBinding extends PlainBinding {

    public BshSLoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
