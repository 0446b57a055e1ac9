/*
 * No views or behaviour are added here; the constructor delegates the binding component and root
 * view to PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_s_w, which binds no variables. */
public class BshSWBinding extends PlainBinding {

    public BshSWBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
