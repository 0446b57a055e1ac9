/*
 * Adds nothing to PlainBinding: the constructor passes the optional DataBindingComponent and the
 * root view on unchanged, and the class declares no fields or methods.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of old_btn_layout_adapter, which binds no variables. */
public class OldBtnLayoutAdapterBindingImpl extends PlainBinding {

    public OldBtnLayoutAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
