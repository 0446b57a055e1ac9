/*
 * Gives bsh_edit_pa_ch_na a binding type of its own; all behavior comes from PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_edit_pa_ch_na, which binds no variables. */
public class EditPaChNaBinding extends PlainBinding {

    /**
     * Passes both arguments to PlainBinding unchanged.
     */
    public EditPaChNaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
