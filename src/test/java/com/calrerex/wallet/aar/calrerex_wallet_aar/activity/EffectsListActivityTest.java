/*
 * Drives the wallet screen as a user would: a funded wallet is opened through TestWallet, the test
 * waits for the asset list to fill, taps its first row, and checks the effects screen that opens.
 * The assertions read rows and their texts by child position, so a change to the effects adapter's
 * row order or to a row layout's child order breaks them.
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

import static org.junit.Assert.assertEquals;

/** Wallet -> the native asset's row: its activity screen lists the account's effects from Horizon (the funding). */
@RunWith(RobolectricTestRunner.class)
public class EffectsListActivityTest {

    @Test
    public void theAssetsActivityListsTheFunding() throws Exception {
        TestWallet.open();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView assets = wallet.findViewById(R.id.assetsRecyclerView);
        // until polls the main looper for up to 5 s, because the asset rows appear only after the
        // account data arrives; clicking earlier would find no child at index 0.
        TestWallet.until(wallet, () -> assets.getChildCount() > 0);
        assets.getChildAt(0).performClick();

        EffectsListActivity effects = TestWallet.next(wallet, EffectsListActivity.class);
        RecyclerView rows = effects.findViewById(R.id.effectsRecyclerView);
        // More than two rows must be laid out, because the test reads the total at index 0 and the
        // funding row at index 2.
        TestWallet.until(effects, () -> rows.getChildCount() > 2);
        ViewGroup total = (ViewGroup) rows.getChildAt(0);
        assertEquals("10000", ((TextView) total.getChildAt(1)).getText().toString());
        ViewGroup funding = (ViewGroup) rows.getChildAt(2);
        assertEquals("account_created", ((TextView) funding.getChildAt(0)).getText().toString());
        assertEquals("+10000 PMN", ((TextView) funding.getChildAt(1)).getText().toString());
    }
}
