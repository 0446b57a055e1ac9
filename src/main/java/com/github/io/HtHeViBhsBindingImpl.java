/*
 * Passes the binding component and root view unchanged to PlainBinding, which does all the work;
 * nothing else is added.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of ht_he_vi_bhs, which binds no variables. */
public class HtHeViBhsBindingImpl extends PlainBinding {

    public HtHeViBhsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
