/*
 * View binding for fragment_hb_transaction_account. inflate builds the tree without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind looks up eleven child views
 * by id and stores them with the root. Callers then read the public final fields directly, and
 * getRoot returns the LinearLayout root.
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
 * View binding of fragment_hb_transaction_account: its root and the views with the ids below.
 */
public final class FragmentHbTransactionAccountBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView fab;

    /**
     * Private, so every instance comes through bind; it only stores references and does no lookups
     * itself.
     */
    private FragmentHbTransactionAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTitle, @NonNull ImageView imageView, @NonNull TextView iconView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView amountText, @NonNull TextView descriptionText, @NonNull LinearLayout contentLayout, @NonNull LinearLayout cardView, @NonNull RecyclerView recyclerView, @NonNull ImageView fab) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
        this.imageView = imageView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.fab = fab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHbTransactionAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout parameters, and the
        // view is added at most once, on the next line.
        View root = inflater.inflate(R.layout.fragment_hb_transaction_account, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentHbTransactionAccountBinding bind(@NonNull View rootView) {
        // Each lookup searches the root's subtree by id, and the results are passed in the
        // constructor's parameter order; reordering one list without the other can swap same-typed
        // views such as the TextViews between fields.
        return new FragmentHbTransactionAccountBinding((LinearLayout) rootView, rootView.findViewById(R.id.headerTitle), rootView.findViewById(R.id.imageView), rootView.findViewById(R.id.iconView), rootView.findViewById(R.id.titleText), rootView.findViewById(R.id.subtitleText), rootView.findViewById(R.id.amountText), rootView.findViewById(R.id.descriptionText), rootView.findViewById(R.id.contentLayout), rootView.findViewById(R.id.cardView), rootView.findViewById(R.id.recyclerView), rootView.findViewById(R.id.fab));
    }

    @NonNull
    public static FragmentHbTransactionAccountBinding bindView(@NonNull View rootView) {
        // Gives the same result as bind, under a second name.
        return bind(rootView);
    }
}
