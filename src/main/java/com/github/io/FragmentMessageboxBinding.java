/*
 * View binding for fragment_messagebox. inflate builds the tree unattached and hands it to bind,
 * which casts the root and lets the private constructor find the recycler and title views by id.
 * getRoot returns that same root.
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
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * View binding of fragment_messagebox: its root and the views MessageBoxFragment reads.
 */
public final class FragmentMessageboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextViewPersian title;

    /**
     * The id lookups run here rather than in bind, so a new field needs its findViewById call in
     * this constructor.
     */
    private FragmentMessageboxBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.title = rootView.findViewById(R.id.title);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_messagebox, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentMessageboxBinding bind(@NonNull View rootView) {
        // Throws ClassCastException unless the given root is a LinearLayout.
        return new FragmentMessageboxBinding((LinearLayout) rootView);
    }
}
