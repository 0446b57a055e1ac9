/*
 * Checks PinActivity's PIN handling against a wallet holding a saved phrase. openWithPin
 * initializes the module, encrypts PHRASE with RSA under the first stored account's public key,
 * saves that as the wallet's encrypted phrase, then fills both PIN fields and submits. With a
 * six-digit PIN, the screen must finish with the phrase re-encrypted under a key derived from the
 * PIN. With a five-digit PIN, the screen must stay open and show the too-short toast.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.widget.EditText;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.MessageDigest;

import javax.crypto.Cipher;

import account.AccountStorage;
import crypto.MnemonicCodec;
import l.Encryptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host initializes the wallet module, holding a saved phrase, and asks PinActivity for a PIN. */
@RunWith(RobolectricTestRunner.class)
public class PinActivityTest {
    private static final String PHRASE = "river cloud stone apple lemon tiger paper glass orbit candle music field";

    /**
     * The PIN and its repeat are set separately, so a test could pass unequal values; both tests
     * here pass equal ones.
     */
    private PinActivity openWithPin(String pin, String repeat) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // initialize runs before the account list is read and before getWallet is called.
        WalletApplication.Companion.initialize(ctx);
        KeyPair keys = MnemonicCodec.getKeyPair(ctx, new AccountStorage(ctx).getAccounts().get(0));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, keys.getPublic());
        WalletApplication.Companion.getWallet().setEncryptedPhrase(Base64.encodeToString(
                rsa.doFinal(PHRASE.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
        PinActivity screen = Robolectric.buildActivity(PinActivity.class, PinActivity.Companion.newIntent(ctx)).setup().get();
        ((EditText) screen.findViewById(R.id.etv_pass)).setText(pin);
        ((EditText) screen.findViewById(R.id.etv_repeat)).setText(repeat);
        screen.findViewById(R.id.btn_submit).performClick();
        return screen;
    }

    @Test
    public void pinHandsBackThePhraseEncryptedUnderIt() throws Exception {
        PinActivity pin = openWithPin("482913", "482913");
        assertTrue(pin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        // The expected key is the MD5 of the PIN's bytes as 32 lowercase hex digits; signum 1
        // keeps the digest positive, and %032x keeps the leading zeros that a plain hex conversion
        // would drop.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("482913".getBytes())));
        // The comparison holds only if Encryptor gives the same output for the same key and text.
        assertEquals(new Encryptor(md5).encrypt(PHRASE),
                shadowOf(pin).getResultIntent().getStringExtra(PinActivity.Companion.getResultKey()));
    }

    @Test
    public void aFiveDigitPinIsRefused() throws Exception {
        // The repeat matches, so the refusal can only come from the length check.
        PinActivity pin = openWithPin("48291", "48291");
        assertFalse(pin.isFinishing());
        assertEquals(pin.getString(R.string.calrerex_is_short), ShadowToast.getTextOfLatestToast());
    }
}
