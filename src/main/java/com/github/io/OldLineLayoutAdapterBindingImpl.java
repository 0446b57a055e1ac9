/*
 * Adds nothing to PlainBinding: the constructor passes the optional DataBindingComponent and the
 * root view on unchanged, and the class declares no fields or methods.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of old_line_layout_adapter, which binds no variables. */
public class OldLineLayoutAdapterBindingImpl extends PlainBinding {

    public OldLineLayoutAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
