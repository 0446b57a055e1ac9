/*
 * Forwards the component and root to PlainBinding unchanged; the layout's views are not exposed as
 * fields here.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_list_of_banks, which binds no variables. */
public class SearchListBinding3 extends PlainBinding {

    public SearchListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
