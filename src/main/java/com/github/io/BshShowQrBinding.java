/*
 * Holds nothing beyond PlainBinding; the constructor's only work is forwarding the binding
 * component and root view.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_show_qr, which binds no variables. */
public class BshShowQrBinding extends PlainBinding {

    public BshShowQrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
