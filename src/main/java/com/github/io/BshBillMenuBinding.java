package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_bill_menu, which binds no variables. */
public class BshBillMenuBinding extends PlainBinding {

    public BshBillMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
