/*
 * Binding type for the fragment_front layout that adds no fields or methods; construction passes
 * its component and root straight to PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_front, which binds no variables. */
public class FragmentFrontBinding extends PlainBinding {

    public FragmentFrontBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
