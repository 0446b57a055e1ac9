/*
 * Finds the blocking screen's layout, confirm button, icon, message and password field by id once,
 * in the constructor, and keeps them as public fields. bind() wraps a root inflated from
 * fragment_parsicard_blocking through the default component.
 */
package com.github.io;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnono.lib.binding.R;

/** Binding of fragment_parsicard_blocking, which binds no variables; the views CardBlockingFragment reads. */
public class FragmentCardBlockingBinding extends PlainBinding {

    public final LinearLayout blockingLayout;
    public final TextView confirmButton;
    public final ImageView iconView;
    public final TextView messageView;
    public final EditText passwordInput;

    public FragmentCardBlockingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The superclass takes the component and root before the lookups below run against the
        // same root.
        super(bindingComponent, root);
        blockingLayout = root.findViewById(R.id.blockingLayout);
        confirmButton = root.findViewById(R.id.confirmButton);
        iconView = root.findViewById(R.id.iconView);
        messageView = root.findViewById(R.id.messageView);
        passwordInput = root.findViewById(R.id.passwordInput);
    }

    public static FragmentCardBlockingBinding bind(@NonNull View view) {
        // The cast succeeds only if the mapper creates this class, or a subclass, for that layout
        // id.
        return (FragmentCardBlockingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_parsicard_blocking);
    }
}
