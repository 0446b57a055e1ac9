package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.stellar.sdk.KeyPair;
import org.web3j.crypto.MnemonicUtils;

import java.security.SecureRandom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A wallet made with a new BIP-39 phrase (or its secret key) is restored on an empty store: the host
 * opens the recover screen, the phrase is typed, the wallet is restored, checked and registered (the
 * stand-in checks the restored key's signature), and the wallet screen shows that account.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoverWalletActivityTest {

    @Test
    public void phraseRestoresTheWalletItWasMadeWith() throws Exception {
        byte[] entropy = new byte[16];
        new SecureRandom().nextBytes(entropy);
        String phrase = MnemonicUtils.generateMnemonic(entropy);
        KeyPair made = TestWallet.open(phrase);
        recover(true, R.id.phraseEditText, phrase, made);
    }

    @Test
    public void secretKeyRestoresItsWallet() throws Exception {
        KeyPair made = TestWallet.open();
        recover(false, R.id.secretKeyEditText, new String(made.getSecretSeed()), made);
    }

    /** A phrase read back from a backup file comes with no code from the host: the restore still ends on its wallet. */
    @Test
    public void phraseFromABackupFileRestoresItsWallet() throws Exception {
        byte[] entropy = new byte[16];
        new SecureRandom().nextBytes(entropy);
        String phrase = MnemonicUtils.generateMnemonic(entropy);
        KeyPair made = TestWallet.open(phrase);
        WalletApplication.Companion.getWallet().clearLocalStore();
        WalletApplication.Companion.initialize(RuntimeEnvironment.getApplication());

        RecoverWalletActivity recover = Robolectric.buildActivity(RecoverWalletActivity.class,
                RecoverWalletActivity.Companion.newInstanceFileMnemonic(RuntimeEnvironment.getApplication(), true, phrase, "")).setup().get();
        recover.findViewById(R.id.bottomButton).performClick();
        Intent restore = shadowOf(recover).getNextStartedActivity();
        Robolectric.buildActivity(WalletManagerActivity.class, restore).setup();
        shadowOf(recover).receiveResult(restore, Activity.RESULT_OK, null);
        TestWallet.until(recover, recover::isFinishing);

        assertTrue(recover.isFinishing());
        assertEquals(WalletActivity.class.getName(), shadowOf(recover).getNextStartedActivity().getComponent().getClassName());
        assertEquals(made.getAccountId(), WalletApplication.Companion.getWallet().getStellarAccountId());
    }

    /** On an emptied store, the host opens the recover screen; the input is typed and submitted. */
    private static void recover(boolean isRecoveryPhrase, int field, String input, KeyPair made) throws Exception {
        WalletApplication.Companion.getWallet().clearLocalStore(); // what was typed is all that is left
        WalletApplication.Companion.initialize(RuntimeEnvironment.getApplication());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecoverWalletActivity recover = Robolectric.buildActivity(RecoverWalletActivity.class,
                RecoverWalletActivity.Companion.newInstance(host, isRecoveryPhrase, host, "user-42")).setup().get();
        ((EditText) recover.findViewById(field)).setText(input);
        recover.findViewById(R.id.bottomButton).performClick();

        Intent restore = shadowOf(recover).getNextStartedActivity();
        WalletManagerActivity manager = Robolectric.buildActivity(WalletManagerActivity.class, restore).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
        shadowOf(recover).receiveResult(restore, Activity.RESULT_OK, null);
        TestWallet.until(recover, recover::isFinishing);
        assertTrue(host.isFinishing());

        WalletActivity wallet = TestWallet.next(recover, WalletActivity.class);
        RecyclerView assets = wallet.findViewById(R.id.assetsRecyclerView);
        TestWallet.until(wallet, () -> assets.getChildCount() > 0);
        assertEquals(made.getAccountId(), WalletApplication.Companion.getWallet().getStellarAccountId());
        assertEquals("10000", ((TextView) ((ViewGroup) assets.getChildAt(0)).getChildAt(1)).getText().toString());
    }

    @Test
    public void phraseOfNoBip39LengthIsRefused() throws Exception {
        TestWallet.open();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecoverWalletActivity recover = Robolectric.buildActivity(RecoverWalletActivity.class,
                RecoverWalletActivity.Companion.newInstance(host, true, host, "user-42")).setup().get();
        ((EditText) recover.findViewById(R.id.phraseEditText)).setText("river cloud stone apple");
        recover.findViewById(R.id.bottomButton).performClick();

        assertEquals(android.view.View.VISIBLE, recover.findViewById(R.id.invalidPhraseTextView).getVisibility());
        assertEquals(null, shadowOf(recover).getNextStartedActivity());
    }
}
