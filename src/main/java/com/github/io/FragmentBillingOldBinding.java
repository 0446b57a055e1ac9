/*
 * Wraps an inflated layout root in a binding that adds no views or variables of its own, so all
 * behaviour comes from PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_billing_old, which binds no variables. */
public class FragmentBillingOldBinding extends PlainBinding {

    public FragmentBillingOldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
