/*
 * Checks that a refund request made through the request handler shows up in the refund list. Once
 * the wallet holds 50 of a new issuer's token, the test calls marketRefundPost directly for 20 of
 * it and waits until the callback reports success. It then opens the settings fragment from the
 * more button and taps its third child to reach the list. The first row must show the amount with
 * the token code and the waiting-for-payment status.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexRequestHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.stellar.sdk.AssetTypeCreditAlphaNum4;
import org.stellar.sdk.ChangeTrustAsset;
import org.stellar.sdk.ChangeTrustOperation;
import org.stellar.sdk.KeyPair;
import org.stellar.sdk.PaymentOperation;

import static org.junit.Assert.assertEquals;

/** A refund requested for a held token, then wallet -> more -> refunds: the request is listed, waiting for the tokens. */
@RunWith(RobolectricTestRunner.class)
public class RefundListActivityTest {

    @Test
    public void refundListShowsTheRequest() throws Exception {
        KeyPair wallet = TestWallet.open(), issuer = KeyPair.random();
        TestWallet.fund(issuer.getAccountId());
        AssetTypeCreditAlphaNum4 token = new AssetTypeCreditAlphaNum4("TOK", issuer.getAccountId());
        TestWallet.submit(wallet, new ChangeTrustOperation.Builder(ChangeTrustAsset.create(token), "1000").build());
        TestWallet.submit(issuer, new PaymentOperation.Builder(wallet.getAccountId(), token, "50").build());

        WalletActivity screen = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // A one-element array lets the lambda set the flag, since a local variable captured by a
        // lambda must be effectively final.
        boolean[] requested = new boolean[1];
        CalrerexRequestHandler.getInstance(screen).marketRefundPost("TOK", 20.0, "normal", (ok, data, message) -> requested[0] = ok);
        TestWallet.until(screen, () -> requested[0]);
        screen.findViewById(R.id.ll_more).performClick();
        // The fragment is found by its SETTING tag, and its third child, at index 2, is the entry
        // that opens the refund list; reordering the settings layout breaks this step.
        TestWallet.until(screen, () -> screen.getSupportFragmentManager().findFragmentByTag("SETTING") != null);
        ((ViewGroup) screen.getSupportFragmentManager().findFragmentByTag("SETTING").getView()).getChildAt(2).performClick();

        RefundListActivity refunds = TestWallet.next(screen, RefundListActivity.class);
        RecyclerView rows = refunds.findViewById(R.id.rv_shaparak);
        TestWallet.until(refunds, () -> rows.getChildCount() > 0);
        assertEquals("20 (TOK)", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
        assertEquals(refunds.getString(R.string.calrerex_waiting_for_payment), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }
}
