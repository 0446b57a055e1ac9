/*
 * Keeps typed references to the list and the empty-state text of the deposit list layout. Unlike
 * the other bindings, the constructor looks the child views up itself; inflate inflates detached,
 * optionally adds the root to the parent, and then hands it to bind.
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
 * View binding of fragment_hb_deposit_list: its root and the views DepositTransactionsFragment reads.
 */
public final class DepositListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextViewPersian emptyText;

    /**
     * findViewById returns null for an id the layout lacks, and that null is stored in the final
     * field.
     */
    private DepositListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.emptyText = rootView.findViewById(R.id.emptyText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_hb_deposit_list, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DepositListBinding bind(@NonNull View rootView) {
        // The cast requires the layout's root to be a LinearLayout.
        return new DepositListBinding((LinearLayout) rootView);
    }
}
