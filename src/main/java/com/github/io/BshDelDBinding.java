/*
 * Contributes nothing beyond PlainBinding; its single constructor passes the binding component and
 * root view straight through.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_del_d, which binds no variables. */
public class BshDelDBinding extends PlainBinding {

    public BshDelDBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
