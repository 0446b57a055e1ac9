/*
 * Adds no views or behaviour of its own; the constructor passes the binding component and root
 * view unchanged to the PlainBinding base.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_select_sim_card_type, which binds no variables. */
public class BshSelectSimCardTypeBinding extends PlainBinding {

    public BshSelectSimCardTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
