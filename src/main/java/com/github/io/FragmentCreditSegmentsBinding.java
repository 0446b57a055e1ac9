/*
 * Wraps an inflated layout root in a binding with no views or variables of its own, delegating
 * everything to PlainBinding.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_credit_segments, which binds no variables. */
public class FragmentCreditSegmentsBinding extends PlainBinding {

    public FragmentCreditSegmentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
