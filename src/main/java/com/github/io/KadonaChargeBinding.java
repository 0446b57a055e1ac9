/*
 * Wraps an inflated fragment_kadona_charge root by passing the component and root unchanged to
 * PlainBinding, which does all the binding work.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_kadona_charge, which binds no variables. */
public class KadonaChargeBinding extends PlainBinding {

    public KadonaChargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
