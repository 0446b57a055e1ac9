/*
 * Gives fragment_billing_add_bargh_new a binding type of its own; all behavior comes from
 * PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_billing_add_bargh_new, which binds no variables. */
public class FragmentBillingAddBarghNewBinding extends PlainBinding {

    /**
     * Passes both arguments to PlainBinding unchanged.
     */
    public FragmentBillingAddBarghNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
