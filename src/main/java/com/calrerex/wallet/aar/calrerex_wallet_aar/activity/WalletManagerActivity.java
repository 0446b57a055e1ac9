package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.encryption.KeyStoreWrapper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The wallet's PIN check before a payment: it answers RESULT_OK when the typed PIN's MD5 hex is the
 * key store alias the wallet keeps its PIN under (see KeyStoreWrapper), and RESULT_CANCELED on back.
 */
public class WalletManagerActivity extends BaseActivity {

    public static Intent verifyPin(Context context) {
        return new Intent(context, WalletManagerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin);
        findViewById(R.id.etv_repeat).setVisibility(View.GONE);
        setResult(Activity.RESULT_CANCELED);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String pin = ((EditText) findViewById(R.id.etv_pass)).getText().toString();
            try {
                byte[] md5 = MessageDigest.getInstance("MD5").digest(pin.getBytes(StandardCharsets.UTF_8));
                if (new KeyStoreWrapper(this).getAliases().contains(String.format("%032x", new BigInteger(1, md5)))) {
                    setResult(Activity.RESULT_OK);
                    finish();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Toast.makeText(this, R.string.calrerex_repeat_reject, Toast.LENGTH_SHORT).show();
        });
    }
}
