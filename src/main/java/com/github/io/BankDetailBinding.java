/*
 * Binds a detail layout whose root is a LinearLayout holding a holder name, an IBAN and a deposit
 * number, with a copy button beside each of the last two. inflate builds the layout and hands it
 * to bind, which looks up each view once by id and stores it in a final field. getRoot returns the
 * root.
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
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;

/**
 * View binding of fragment_hb_s2_sh_detail: its root and the views with the ids below.
 */
public final class BankDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView holderNameText;
    @NonNull
    public final TextView ibanText;
    @NonNull
    public final ImageView copyIbanButton;
    @NonNull
    public final TextView depositText;
    @NonNull
    public final ImageView copyDepositButton;

    private BankDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView holderNameText, @NonNull TextView ibanText, @NonNull ImageView copyIbanButton, @NonNull TextView depositText, @NonNull ImageView copyDepositButton) {
        this.rootView = rootView;
        this.holderNameText = holderNameText;
        this.ibanText = ibanText;
        this.copyIbanButton = copyIbanButton;
        this.depositText = depositText;
        this.copyDepositButton = copyDepositButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so bind always receives the layout root. The
        // root is added to the parent afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_hb_s2_sh_detail, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static BankDetailBinding bind(@NonNull View rootView) {
        // Precondition: the view must be a LinearLayout, or the cast throws ClassCastException.
        return new BankDetailBinding((LinearLayout) rootView, rootView.findViewById(R.id.holderNameText), rootView.findViewById(R.id.ibanText), rootView.findViewById(R.id.copyIbanButton), rootView.findViewById(R.id.depositText), rootView.findViewById(R.id.copyDepositButton));
    }
}
