/*
 * Forwards the component and root to PlainBinding untouched and declares no members, leaving every
 * binding step to that class.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_messagebox, which binds no variables. */
public class MessageBoxBinding extends PlainBinding {

    public MessageBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
