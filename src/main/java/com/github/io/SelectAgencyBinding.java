/*
 * Binds fragment_select_agency with plain view lookups. inflate builds the view tree, and bind
 * finds the title, search field and list by id and casts the root to LinearLayout.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;

/**
 * View binding of fragment_select_agency: its root and the views with the ids below.
 */
public final class SelectAgencyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;

    private SelectAgencyBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull EditText searchInput, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and added by hand afterwards, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_select_agency, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SelectAgencyBinding bind(@NonNull View rootView) {
        // findViewById returns null for an id missing from the layout, and that null is stored in
        // the field. The root cast fails unless the layout's root is a LinearLayout.
        return new SelectAgencyBinding((LinearLayout) rootView, rootView.findViewById(R.id.titleText), rootView.findViewById(R.id.searchInput), rootView.findViewById(R.id.recyclerView));
    }

    /**
     * Gives the same result as bind.
     */
    @NonNull
    public static SelectAgencyBinding bindView(@NonNull View rootView) {
        return bind(rootView);
    }
}
