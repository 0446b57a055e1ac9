package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;

import java.util.ArrayList;
import java.util.List;

/** Asks for the receiving account of a payment, then hands it to the send screen. */
public class StellarAddressActivity extends BaseActivity {
    /** The screens to close after the payment, as the caller passed them (handed on to SendActivity.newIntent). */
    static final List<Activity> toClose = new ArrayList<>();

    public static Intent toSend(Context context, List<?> list) {
        toClose.clear();
        for (Object o : list) toClose.add((Activity) o);
        return new Intent(context, StellarAddressActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText address = new EditText(this);
        address.setHint(R.string.calrerex_receiver);
        Button next = new Button(this);
        next.setText(R.string.calrerex_send);
        root.addView(address);
        root.addView(next);
        setContentView(root);
        next.setOnClickListener(v -> {
            startActivity(SendActivity.Companion.newIntent(this, address.getText().toString().trim(), toClose));
        });
    }
}
