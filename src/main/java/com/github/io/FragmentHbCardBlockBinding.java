/*
 * Binding type for fragment_hb_card_block with no members of its own; its constructor hands the
 * component and root to PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_hb_card_block, which binds no variables. */
public class FragmentHbCardBlockBinding extends PlainBinding {

    public FragmentHbCardBlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
