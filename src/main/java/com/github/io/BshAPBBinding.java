/*
 * Adds no views or behaviour of its own; the constructor forwards the binding component and root
 * view unchanged to PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_a_p_b, which binds no variables. */
public class BshAPBBinding extends PlainBinding {

    public BshAPBBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
