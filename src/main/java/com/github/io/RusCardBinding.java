/*
 * Passes its arguments unchanged to PlainBinding; the class keeps no state and overrides nothing.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_hb_r_u_s_card, which binds no variables. */
public class RusCardBinding extends PlainBinding {

    public RusCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
