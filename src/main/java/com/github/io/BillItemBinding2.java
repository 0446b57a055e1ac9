/*
 * Hands the binding component, which may be null, and the root view straight to PlainBinding,
 * adding no state of its own.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_hb_profile, which binds no variables. */
public class BillItemBinding2 extends PlainBinding {

    public BillItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
