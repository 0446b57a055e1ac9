/*
 * Binds item_label_value through PlainBinding, forwarding the component and root unchanged and
 * adding no state of its own.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of item_label_value, which binds no variables. */
public class ItemLabelValueBindingImpl extends PlainBinding {

    public ItemLabelValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
