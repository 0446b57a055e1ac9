/*
 * Binds fragment_top_wallet_transactions by hand in the shape of a ViewBinding. inflate builds the
 * view tree, bind looks up six child views by id, and the private constructor stores them in final
 * fields. The LinearLayout root stays private and is reached through getRoot.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;

/**
 * View binding of fragment_top_wallet_transactions: its root and the views with the ids below.
 */
public final class TopWalletTransactionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final RecyclerView recyclerView;

    private TopWalletTransactionsBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText, @NonNull TextView statusText, @NonNull Button actionButton, @NonNull TextView headerText, @NonNull LinearLayout cardView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.headerText = headerText;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so its layout params come from parent
        // while it is not yet attached. The next line adds it to parent only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_top_wallet_transactions, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static TopWalletTransactionsBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws. Each child is stored exactly as
        // findViewById returns it, with no check.
        return new TopWalletTransactionsBinding((LinearLayout) rootView, rootView.findViewById(R.id.amountText), rootView.findViewById(R.id.statusText), rootView.findViewById(R.id.actionButton), rootView.findViewById(R.id.headerText), rootView.findViewById(R.id.cardView), rootView.findViewById(R.id.recyclerView));
    }
}
