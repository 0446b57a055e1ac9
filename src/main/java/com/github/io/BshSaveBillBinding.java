/*
 * Keeps no references to child views; its constructor only passes the binding component and root
 * view on to PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_save_bill, which binds no variables. */
public class BshSaveBillBinding extends PlainBinding {

    public BshSaveBillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
