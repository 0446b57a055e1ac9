/*
 * Holds typed references to the dialog_search layout's root and its five child views: icon, submit
 * text, input field, title and list. inflate builds the view tree and passes it to bind, which
 * looks up each child by id once. Callers then use the public fields directly, for example to
 * attach an adapter to recyclerView or read editText.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;

/**
 * View binding of dialog_search: its root and the views with the ids below.
 */
public final class DialogSearchBinding implements ViewBinding {
    /**
     * The layout's root, cast to LinearLayout in bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView recyclerView;

    private DialogSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView submitText, @NonNull EditText editText, @NonNull TextView title, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.icon = icon;
        this.submitText = submitText;
        this.editText = editText;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at inflation; the root is added to it
        // afterwards when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_search, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogSearchBinding bind(@NonNull View rootView) {
        // The cast requires a LinearLayout root, as dialog_search provides; each child is resolved
        // by id here and kept for the binding's lifetime.
        return new DialogSearchBinding((LinearLayout) rootView, rootView.findViewById(R.id.icon), rootView.findViewById(R.id.submitText), rootView.findViewById(R.id.editText), rootView.findViewById(R.id.title), rootView.findViewById(R.id.recyclerView));
    }
}
