/*
 * Hands its component and root straight to PlainBinding and adds nothing, so the row's binding
 * behaves exactly as that base class does.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of merchants_list_item, which binds no variables. */
public class MerchantsListItemBindingImpl extends PlainBinding {

    public MerchantsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
