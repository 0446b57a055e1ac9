/*
 * Binding type for fragment_parent_child_fea_add; it adds no fields or methods and hands
 * construction straight to PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_parent_child_fea_add, which binds no variables. */
public class FragmentParentChildFeaAddBinding extends PlainBinding {

    public FragmentParentChildFeaAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
