/*
 * Hands the component and the root straight to PlainBinding and adds no views, variables or
 * behaviour of its own.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of rule_viewer_bhs, which binds no variables. */
public class RuleViewerBhsBindingImpl extends PlainBinding {

    public RuleViewerBhsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
