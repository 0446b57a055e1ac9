package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.Constants;
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.AccountUtils;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.stellar.sdk.Account;
import org.stellar.sdk.KeyPair;
import org.stellar.sdk.Network;
import org.stellar.sdk.Operation;
import org.stellar.sdk.Transaction;
import org.stellar.sdk.TransactionBuilder;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;

import account.AccountStorage;
import crypto.MnemonicCodec;
import stubs.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The host's side of the wallet tests: a wallet holding a saved phrase whose account the Horizon stand-in funded. */
final class TestWallet {
    static final String PHRASE = "river cloud stone apple lemon tiger paper glass orbit candle music";

    private TestWallet() {
    }

    /** Starts the stand-in, initializes the module with a new phrase saved, funds its account; returns the account's keys. */
    static KeyPair open() throws Exception {
        return open(PHRASE + " " + Long.toString(System.nanoTime(), 36)); // a new account on the shared stand-in ledger
    }

    /** The same with the given phrase. */
    static KeyPair open(String phrase) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        StubServer.startForApp();
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(ctx).build()); // the host's Picasso (its provider does not run here)
        } catch (IllegalStateException alreadySet) {
        }
        WalletApplication.Companion.initialize(ctx);
        java.security.KeyPair keys = MnemonicCodec.getKeyPair(ctx, new AccountStorage(ctx).getAccounts().get(0));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, keys.getPublic());
        WalletApplication.Companion.getWallet().setEncryptedPhrase(Base64.encodeToString(
                rsa.doFinal(phrase.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
        KeyPair account = AccountUtils.getStellarKeyPair(phrase, "");
        WalletApplication.Companion.getWallet().setStellarAccountId(account.getAccountId());
        fund(account.getAccountId());
        return account;
    }

    static void fund(String accountId) throws Exception {
        new URL(System.getProperty("calrerex.horizon.url") + "/friendbot/" + accountId).openStream().close();
    }

    /** Signs op from source and submits it to the stand-in, as another wallet on the network would. */
    static void submit(KeyPair source, Operation op) throws Exception {
        String horizon = System.getProperty("calrerex.horizon.url");
        String account;
        try (InputStream in = new URL(horizon + "/accounts/" + source.getAccountId()).openStream()) {
            account = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        long sequence = JsonParser.parseString(account).getAsJsonObject().get("sequence").getAsLong();
        Transaction tx = new TransactionBuilder(new Account(source.getAccountId(), sequence), new Network(Constants.CALREREX_NETWORK_TEST))
                .addOperation(op).setBaseFee(100).setTimeout(300).build();
        tx.sign(source);
        HttpURLConnection post = (HttpURLConnection) new URL(horizon + "/transactions").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("tx=" + URLEncoder.encode(tx.toEnvelopeXdrBase64(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        post.getInputStream().close();
    }

    /** Runs the main looper (and lays out the screen) until done holds, for up to 5 s. */
    static void until(Activity screen, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 1000);
        }
    }

    /** Opens the next screen that screen started, as the system would. */
    static <T extends Activity> T next(Activity screen, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(screen).getNextStartedActivity()).setup().get();
    }
}
