/*
 * Robolectric test that opens a test wallet and goes from WalletActivity's more tab to the SETTING
 * fragment. It taps that fragment's first child to start AccountSettingsActivity, then checks the
 * signer rows against the test key.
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
import org.stellar.sdk.KeyPair;

import static org.junit.Assert.assertEquals;

/** Wallet -> more -> account settings: the account's signer (its own key) is listed from Horizon. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsActivityTest {

    @Test
    public void settingsListTheAccountsSigner() throws Exception {
        KeyPair account = TestWallet.open();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        wallet.findViewById(R.id.ll_more).performClick();
        // The tag lookup is polled with TestWallet.until before the fragment's view is used, since
        // the lookup can be null right after the click.
        TestWallet.until(wallet, () -> wallet.getSupportFragmentManager().findFragmentByTag("SETTING") != null);
        ((ViewGroup) wallet.getSupportFragmentManager().findFragmentByTag("SETTING").getView()).getChildAt(0).performClick();

        AccountSettingsActivity settings = TestWallet.next(wallet, AccountSettingsActivity.class);
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        // More than one child is needed because row 0 carries the signer title and row 1 holds the
        // account id, and both are read below.
        TestWallet.until(settings, () -> rows.getAdapter() != null && rows.getChildCount() > 1);
        assertEquals(settings.getString(R.string.calrerex_Signer), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(account.getAccountId(), ((TextView) rows.getChildAt(1).findViewById(R.id.tv_value1)).getText().toString());
    }
}
