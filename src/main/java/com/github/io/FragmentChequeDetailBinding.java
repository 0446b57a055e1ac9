/*
 * Wraps a cheque detail layout whose LinearLayout root holds a content container and a
 * RecyclerView. inflate() builds the tree unattached, adds it to the parent when asked, and then
 * delegates to bind(). bind() looks up the two child views by id and passes them, with the cast
 * root, to the private constructor.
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
 * View binding of fragment_hb_cheque_detail: its root and the views with the ids below.
 */
public final class FragmentChequeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentChequeDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, which bind() casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.fragment_hb_cheque_detail, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentChequeDetailBinding bind(@NonNull View rootView) {
        // A contentView or recyclerView id that is absent from the tree leaves that field null
        // despite its @NonNull annotation.
        return new FragmentChequeDetailBinding((LinearLayout) rootView, rootView.findViewById(R.id.contentView), rootView.findViewById(R.id.recyclerView));
    }
}
