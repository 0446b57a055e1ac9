/*
 * Wraps a cheque sheets list layout: a LinearLayout root, a rootLayout view, a container and a
 * RecyclerView. inflate() creates the tree without attaching it, adds it to the parent when asked,
 * and then calls bind(). bind() finds the children by id and hands them to the private
 * constructor.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;

/**
 * View binding of fragment_hb_cheque_sheets_list: its root and the views with the ids below.
 */
public final class FragmentChequeSheetsListBinding implements ViewBinding {
    /**
     * rootView is the inflated root and is what getRoot() returns. rootLayout is whatever view
     * carries that id, and findViewById also matches the root itself if the root has the id.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentChequeSheetsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull LinearLayout container, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeSheetsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's root rather than the parent, so
        // the LinearLayout cast in bind() applies to it.
        View root = inflater.inflate(R.layout.fragment_hb_cheque_sheets_list, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentChequeSheetsListBinding bind(@NonNull View rootView) {
        // Any id missing from the tree leaves that field null.
        return new FragmentChequeSheetsListBinding((LinearLayout) rootView, rootView.findViewById(R.id.rootLayout), rootView.findViewById(R.id.container), rootView.findViewById(R.id.recyclerView));
    }
}
