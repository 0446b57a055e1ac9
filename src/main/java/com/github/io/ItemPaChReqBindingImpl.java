/*
 * Binds item_pa_ch_req through PlainBinding, forwarding the component and root unchanged and
 * adding no state.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of item_pa_ch_req, which binds no variables. */
public class ItemPaChReqBindingImpl extends PlainBinding {

    public ItemPaChReqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
