/*
 * Binds item_hb_simple through PlainBinding, passing its component and root straight on; it has no
 * fields or overrides.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of item_hb_simple, which binds no variables. */
public class ItemHbSimpleBindingImpl extends PlainBinding {

    public ItemHbSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
