package com.github.io;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnono.lib.binding.R;

/**
 * View binding of fragment_kadona_charge as CardChargeFragment reads it: the gift card number and
 * amount fields, the amount in words, and the scan, activate and submit buttons. The ids are those
 * of the layout's data binding (FragmentKadonaChargeBinding), plus amount_words.
 */
public final class FragmentCardChargeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final EditText cardNumberEdit;
    public final EditText amountEdit;
    public final TextView amountWordsText;
    public final TextView scanButton;
    public final TextView activateButton;
    public final TextView submitButton;

    private FragmentCardChargeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        cardNumberEdit = rootView.findViewById(R.id.card_pay_cardno);
        amountEdit = rootView.findViewById(R.id.amountView);
        amountWordsText = rootView.findViewById(R.id.amount_words);
        scanButton = rootView.findViewById(R.id.scan);
        activateButton = rootView.findViewById(R.id.activate);
        submitButton = rootView.findViewById(R.id.confirm);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardChargeBinding bind(@NonNull View rootView) {
        return new FragmentCardChargeBinding(rootView);
    }
}
