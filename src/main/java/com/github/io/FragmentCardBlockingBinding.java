package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_parsicard_blocking, which binds no variables. */
public class FragmentCardBlockingBinding extends PlainBinding {

    public FragmentCardBlockingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
