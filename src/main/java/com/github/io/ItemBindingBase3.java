/*
 * Wraps the item_select_agency layout without data binding. inflate creates the view tree, and
 * bind looks up the five child views once by id and keeps them in final fields. getRoot returns
 * the LinearLayout root.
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
 * View binding of item_select_agency: its root and the views with the ids below.
 */
public final class ItemBindingBase3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout selectView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;

    private ItemBindingBase3(@NonNull LinearLayout rootView, @NonNull LinearLayout selectView, @NonNull TextView titleText, @NonNull TextView codeText, @NonNull TextView addressText, @NonNull TextView phoneText) {
        this.rootView = rootView;
        this.selectView = selectView;
        this.titleText = titleText;
        this.codeText = codeText;
        this.addressText = addressText;
        this.phoneText = phoneText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBindingBase3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent supplies layout parameters without adding the
        // view yet; the view is added afterwards only on request. With attachToParent true the
        // parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.item_select_agency, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemBindingBase3 bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws. findViewById returns null for any
        // id missing from the layout, and that null is stored despite the @NonNull marks.
        return new ItemBindingBase3((LinearLayout) rootView, rootView.findViewById(R.id.selectView), rootView.findViewById(R.id.titleText), rootView.findViewById(R.id.codeText), rootView.findViewById(R.id.addressText), rootView.findViewById(R.id.phoneText));
    }
}
