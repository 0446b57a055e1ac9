/*
 * Binds the item_hb_cheque_sheets_item layout through PlainBinding, passing the binding component
 * and root on unchanged; it adds no views or state of its own.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of item_hb_cheque_sheets_item, which binds no variables. */
public class ItemHbChequeSheetsItemBindingImpl extends PlainBinding {

    public ItemHbChequeSheetsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
