/*
 * Passes the binding component and root view unchanged to PlainBinding, which does all the work;
 * nothing else is added.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of html_viewer_bhs, which binds no variables. */
public class HtmlViewerBhsBindingImpl extends PlainBinding {

    public HtmlViewerBhsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
