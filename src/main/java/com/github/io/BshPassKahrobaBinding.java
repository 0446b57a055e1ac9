/*
 * Has no fields or overrides; the constructor forwards the optional binding component and the
 * required root view to PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_pass_kahroba, which binds no variables. */
public class BshPassKahrobaBinding extends PlainBinding {

    public BshPassKahrobaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
