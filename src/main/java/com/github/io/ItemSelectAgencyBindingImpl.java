/*
 * Wraps an inflated item_select_agency root by passing the component and root unchanged to
 * PlainBinding, which does all the binding work.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of item_select_agency, which binds no variables. */
public class ItemSelectAgencyBindingImpl extends PlainBinding {

    public ItemSelectAgencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
