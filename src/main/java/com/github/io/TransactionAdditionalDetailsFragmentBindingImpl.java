/*
 * Passes the data binding component and root view straight to PlainBinding and adds no state of
 * its own.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of transaction_additional_details_fragment, which binds no variables. */
public class TransactionAdditionalDetailsFragmentBindingImpl extends PlainBinding {

    /**
     * The binding has nothing to set up beyond what the superclass does.
     */
    public TransactionAdditionalDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
