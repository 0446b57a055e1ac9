/*
 * Binds the item_billing_main_list_new layout through PlainBinding, passing the binding component
 * and root on unchanged; it adds no views or state of its own.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of item_billing_main_list_new, which binds no variables. */
public class ItemBillingMainListNewBindingImpl extends PlainBinding {

    public ItemBillingMainListNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
