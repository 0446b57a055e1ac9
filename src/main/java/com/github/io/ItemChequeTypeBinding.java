/*
 * Wraps the item_select_cheque_type_b layout without data binding. inflate creates the view tree,
 * and bind finds the container and title by id once and keeps them together with the LinearLayout
 * root.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;

/**
 * View binding of item_select_cheque_type_b: its root and the views with the ids below.
 */
public final class ItemChequeTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;

    private ItemChequeTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChequeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters; adding the
        // view to it is done explicitly. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.item_select_cheque_type_b, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemChequeTypeBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws. A missing id makes findViewById
        // return null, and that null is stored in the field.
        return new ItemChequeTypeBinding((LinearLayout) rootView, rootView.findViewById(R.id.container), rootView.findViewById(R.id.title));
    }
}
