/*
 * Binding type for fragment_parent_child_bl that defines nothing beyond a constructor forwarding
 * the component and root to PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_parent_child_bl, which binds no variables. */
public class FragmentParentChildBlBinding extends PlainBinding {

    public FragmentParentChildBlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
