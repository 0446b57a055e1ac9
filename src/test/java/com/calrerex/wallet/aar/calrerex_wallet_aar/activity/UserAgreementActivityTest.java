/*
 * Drives the agreement flow through the wallet screens. An issuer and a holder account are funded,
 * and the holder trusts a SKYC asset from the issuer so the token exists on the network. The
 * wallet then opens, its more menu leads to the agreement screen, and agreeing must finish that
 * screen. The wallet that follows must gain a second asset row named for SKYC. The steps run in
 * this order because each screen is reached only from the one before it.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Wallet -> more -> agreement -> agree: the wallet trusts the agreement token (SKYC) and the wallet screen lists it. */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {

    @Test
    public void agreeingAddsTheAgreementToken() throws Exception {
        TestWallet.open();
        // Both accounts are generated fresh on each run, so no fixed keys or earlier state carry
        // over between runs.
        KeyPair issuer = KeyPair.random(), holder = KeyPair.random(); // the token on the network, held by another account
        TestWallet.fund(issuer.getAccountId());
        TestWallet.fund(holder.getAccountId());
        // The holder's trustline, with a limit of 1000, makes the SKYC asset known on the network
        // before the wallet looks for it.
        TestWallet.submit(holder, new ChangeTrustOperation.Builder(
                ChangeTrustAsset.create(new AssetTypeCreditAlphaNum4("SKYC", issuer.getAccountId())), "1000").build());

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The wallet's first row must appear before the menu is used, so the later check for a
        // second row compares against a list that has already loaded.
        TestWallet.until(wallet, () -> ((RecyclerView) wallet.findViewById(R.id.assetsRecyclerView)).getChildCount() > 0);
        wallet.findViewById(R.id.ll_more).performClick();
        TestWallet.until(wallet, () -> wallet.getSupportFragmentManager().findFragmentByTag("SETTING") != null);
        ((ViewGroup) wallet.getSupportFragmentManager().findFragmentByTag("SETTING").getView()).getChildAt(1).performClick();

        UserAgreementActivity agreement = TestWallet.next(wallet, UserAgreementActivity.class);
        agreement.findViewById(R.id.agree).performClick();
        TestWallet.until(agreement, agreement::isFinishing);
        assertTrue(agreement.isFinishing());

        WalletActivity after = TestWallet.next(agreement, WalletActivity.class);
        RecyclerView assets = after.findViewById(R.id.assetsRecyclerView);
        // More than one row means the trusted token has been added beside the native row at index
        // 0.
        TestWallet.until(after, () -> assets.getChildCount() > 1);
        // The row's first text view reads the asset's name followed by its code in parentheses.
        assertEquals("SKYC (SKYC)", ((TextView) ((ViewGroup) assets.getChildAt(1)).getChildAt(0)).getText().toString());
    }
}
