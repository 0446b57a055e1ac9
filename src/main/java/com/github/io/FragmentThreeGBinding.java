/*
 * Binding type for fragment_three_g with no members of its own; it only forwards its component and
 * root to PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_three_g, which binds no variables. */
public class FragmentThreeGBinding extends PlainBinding {

    public FragmentThreeGBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
