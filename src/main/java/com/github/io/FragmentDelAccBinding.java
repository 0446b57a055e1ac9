/*
 * Wraps an inflated layout root in a binding that declares no views or variables, relying entirely
 * on PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_del_acc, which binds no variables. */
public class FragmentDelAccBinding extends PlainBinding {

    public FragmentDelAccBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
