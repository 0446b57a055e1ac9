/*
 * Wraps the inflated wallet transfer layout and finds its balance texts, mobile and amount inputs,
 * contact picker button and submit button once by id, keeping them beside the root. Both inflate
 * and bind end in the private constructor, so every instance holds the layout's own root.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * View binding of fragment_top_wallet_transfer: its root and the views WalletTransferFragment reads.
 */
public final class WalletTransferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextViewPersian balanceTitle;
    @NonNull
    public final TextViewPersian balanceText;
    @NonNull
    public final TextViewPersian descriptionText;
    @NonNull
    public final EditTextPersian mobileInput;
    @NonNull
    public final ImageView contactPickerButton;
    @NonNull
    public final EditTextPersian amountInput;
    @NonNull
    public final MainButtonPersian submitButton;

    private WalletTransferBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.balanceTitle = rootView.findViewById(R.id.balanceTitle);
        this.balanceText = rootView.findViewById(R.id.balanceText);
        this.descriptionText = rootView.findViewById(R.id.descriptionText);
        this.mobileInput = rootView.findViewById(R.id.mobileInput);
        this.contactPickerButton = rootView.findViewById(R.id.contactPickerButton);
        this.amountInput = rootView.findViewById(R.id.amountInput);
        this.submitButton = rootView.findViewById(R.id.submitButton);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand only when attachToParent is true, so
        // bind always receives the layout's root; parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_top_wallet_transfer, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WalletTransferBinding bind(@NonNull View rootView) {
        // bind accepts any View, and the cast throws ClassCastException if it is not a
        // LinearLayout.
        return new WalletTransferBinding((LinearLayout) rootView);
    }
}
