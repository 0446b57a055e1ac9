/*
 * Robolectric tests that open a test wallet, tap the amount of one asset row on WalletActivity and
 * check the summary screen that opens. Row 0 is the native asset and opens BalanceSummaryActivity.
 * After a trustline and a payment, row 1 is the token and opens BalanceSummaryExceptPMNActivity.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;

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

/** Wallet -> a held asset's amount (learn-more): its balance summary. */
@RunWith(RobolectricTestRunner.class)
public class BalanceSummaryActivityTest {

    @Test
    public void theNativeSummaryShowsTheBalanceLessTheReserve() throws Exception {
        TestWallet.open();
        Activity summary = tapAmount(0, BalanceSummaryActivity.class);
        assertEquals("PMN", text(summary, R.id.tv_assetCode));
        assertEquals("10000", text(summary, R.id.totalBalanceTextView));
        assertEquals("1.005", text(summary, R.id.minimumBalanceTextView)); // 2 base reserves and the fee
        // Available is the total less the minimum: 10000 - 1.005 = 9998.995.
        assertEquals("9998.995", text(summary, R.id.availableBalanceTextView));
    }

    @Test
    public void aTokensSummaryShowsItsBalance() throws Exception {
        KeyPair wallet = TestWallet.open(), issuer = KeyPair.random();
        // The issuer needs its own funded account before it can submit the payment below.
        TestWallet.fund(issuer.getAccountId());
        AssetTypeCreditAlphaNum4 token = new AssetTypeCreditAlphaNum4("TOK", issuer.getAccountId());
        // The wallet must trust TOK, here with a limit of 1000, before the issuer's payment of 50
        // can be received; without the trustline the payment would fail.
        TestWallet.submit(wallet, new ChangeTrustOperation.Builder(ChangeTrustAsset.create(token), "1000").build());
        TestWallet.submit(issuer, new PaymentOperation.Builder(wallet.getAccountId(), token, "50").build());
        Activity summary = tapAmount(1, BalanceSummaryExceptPMNActivity.class);
        assertEquals("TOK", text(summary, R.id.tv_assetCode));
        assertEquals("50", text(summary, R.id.totalBalanceTextView));
    }

    /**
     * Waits until the list has more than row children, then clicks the second child of that row,
     * which is the amount, and returns the activity of the given type started from WalletActivity.
     */
    private static Activity tapAmount(int row, Class<? extends Activity> type) throws Exception {
        WalletActivity screen = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView assets = screen.findViewById(R.id.assetsRecyclerView);
        TestWallet.until(screen, () -> assets.getChildCount() > row);
        ((ViewGroup) assets.getChildAt(row)).getChildAt(1).performClick();
        return TestWallet.next(screen, type);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
