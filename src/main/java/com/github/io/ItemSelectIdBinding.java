/*
 * View binding for the select-id item. inflate builds the view tree from item_select_id_ti_b and
 * passes it to bind. bind looks up the two child views by id and stores them, with the root, in a
 * holder whose fields cannot change.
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
 * View binding of item_select_id_ti_b: its root and the views with the ids below.
 */
public final class ItemSelectIdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView itemText;

    private ItemSelectIdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that bind receives the layout's own root, which must be a
        // LinearLayout. If attaching is requested, it happens afterwards through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_select_id_ti_b, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemSelectIdBinding bind(@NonNull View rootView) {
        // The root cast requires a LinearLayout. findViewById gives null for an id the layout
        // lacks, so the non-null fields hold only when the layout has both ids.
        return new ItemSelectIdBinding((LinearLayout) rootView, rootView.findViewById(R.id.itemLayout), rootView.findViewById(R.id.itemText));
    }
}
