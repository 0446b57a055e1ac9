/*
 * Gives callers the phone_select views as fields. Unlike bindings that look views up in their
 * constructor, bind here finds the close icon, list title, phone list and cancel button by id. It
 * hands them to the private constructor, which only stores them.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;

/**
 * View binding of phone_select: its root and the views with the ids below.
 */
public final class PhoneSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView phoneListTitle;
    @NonNull
    public final RecyclerView phoneList;
    @NonNull
    public final TextView cancelButton;

    private PhoneSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon, @NonNull TextView phoneListTitle, @NonNull RecyclerView phoneList, @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.phoneListTitle = phoneListTitle;
        this.phoneList = phoneList;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToParent false keeps the returned view the layout root, which bind
     * casts. addView attaches it afterwards when asked.
     */
    @NonNull
    public static PhoneSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.phone_select, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * The root must be a LinearLayout or the cast throws. Each call creates a fresh binding and
     * repeats the four lookups.
     */
    @NonNull
    public static PhoneSelectBinding bind(@NonNull View rootView) {
        return new PhoneSelectBinding((LinearLayout) rootView, rootView.findViewById(R.id.closeIcon), rootView.findViewById(R.id.phoneListTitle), rootView.findViewById(R.id.phoneList), rootView.findViewById(R.id.cancelButton));
    }
}
