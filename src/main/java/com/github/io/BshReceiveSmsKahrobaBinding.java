/*
 * Wraps the layout's root without looking up any child views; the constructor forwards the binding
 * component and root view to PlainBinding unchanged.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_recieve_sms_kahroba, which binds no variables. */
public class BshReceiveSmsKahrobaBinding extends PlainBinding {

    public BshReceiveSmsKahrobaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
