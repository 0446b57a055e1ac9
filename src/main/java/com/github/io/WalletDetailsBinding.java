/*
 * Wraps the inflated wallet detail layout and looks up its four text views once by id, keeping
 * them with the root for the fragment to fill.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * View binding of fragment_top_wallet_detail: its root and the views WalletDetailsFragment reads.
 */
public final class WalletDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final TextViewPersian balanceText;
    @NonNull
    public final TextViewPersian amountInfoText;
    @NonNull
    public final TextViewPersian ibanText;

    private WalletDetailsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.titleText);
        this.balanceText = rootView.findViewById(R.id.balanceText);
        this.amountInfoText = rootView.findViewById(R.id.amountInfoText);
        this.ibanText = rootView.findViewById(R.id.ibanText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand, so bind always
        // receives the layout's own root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_top_wallet_detail, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WalletDetailsBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if rootView is not a LinearLayout. In the
        // constructor, findViewById returns null for any id the layout lacks.
        return new WalletDetailsBinding((LinearLayout) rootView);
    }
}
