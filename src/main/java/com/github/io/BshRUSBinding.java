/*
 * A pass-through over PlainBinding: no views are looked up, and the constructor only forwards the
 * binding component and root.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_r_u_s, which binds no variables. */
public class BshRUSBinding extends PlainBinding {

    public BshRUSBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
