/*
 * Wraps an inflated item_select_id_ti_ser root by passing the component and root unchanged to
 * PlainBinding, which does all the binding work.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of item_select_id_ti_ser, which binds no variables. */
public class ItemSelectIdTiSerBindingImpl extends PlainBinding {

    public ItemSelectIdTiSerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
