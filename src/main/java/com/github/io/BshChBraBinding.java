/*
 * Holds no views or state of its own; construction only hands the binding component and root view
 * to PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_ch_bra, which binds no variables. */
public class BshChBraBinding extends PlainBinding {

    public BshChBraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
