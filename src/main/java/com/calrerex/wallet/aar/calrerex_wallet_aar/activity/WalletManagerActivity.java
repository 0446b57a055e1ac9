package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication;
import com.calrerex.wallet.aar.calrerex_wallet_aar.encryption.KeyStoreWrapper;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.WalletStore;
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.AccountUtils;

import org.stellar.sdk.KeyPair;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import account.AccountStorage;
import crypto.MnemonicCodec;

/**
 * The wallet's PIN check before a payment: it answers RESULT_OK when the typed PIN's MD5 hex is the
 * key store alias the wallet keeps its PIN under (see KeyStoreWrapper), and RESULT_CANCELED on back.
 * Restore: saves the wallet of a recovery phrase (or, when the wallet is set to a secret key, of that
 * key) and its passphrase, encrypted under the account's key pair, and sets the account id
 * (RESULT_OK; RESULT_CANCELED when the key cannot be derived or saved).
 */
public class WalletManagerActivity extends BaseActivity {

    private static final String RECOVERY = "RECOVERY", PASSPHRASE = "PASSPHRASE";

    public static Intent verifyPin(Context context) {
        return new Intent(context, WalletManagerActivity.class);
    }

    public static Intent restore(Context context, String recoveryString, String passphrase) {
        return new Intent(context, WalletManagerActivity.class).putExtra(RECOVERY, recoveryString).putExtra(PASSPHRASE, passphrase);
    }

    private boolean restore(String recovery, String passphrase) {
        try {
            WalletStore wallet = WalletApplication.Companion.getWallet();
            KeyPair account = wallet.getIsRecoveryPhrase()
                    ? AccountUtils.getStellarKeyPair(recovery, passphrase == null ? "" : passphrase)
                    : KeyPair.fromSecretSeed(recovery);
            java.security.KeyPair keys = MnemonicCodec.getKeyPair(this, new AccountStorage(this).getAccounts().get(0));
            wallet.setEncryptedPhrase(MnemonicCodec.encrypt(recovery, keys));
            wallet.setEncryptedPassphrase(MnemonicCodec.encrypt(passphrase == null ? "" : passphrase, keys));
            wallet.setStellarAccountId(account.getAccountId());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra(RECOVERY)) {
            setResult(restore(getIntent().getStringExtra(RECOVERY), getIntent().getStringExtra(PASSPHRASE)) ? RESULT_OK : RESULT_CANCELED);
            finish();
            return;
        }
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
