/*
 * Opens the wallet for an initialized module and checks the first row of its asset list. That row
 * must show the native asset's name and code and a balance of 10000, read from its first two text
 * views.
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

/** The host initializes the wallet module (its account funded) and opens WalletActivity: it loads the account from Horizon and lists its balance. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void walletListsTheAccountsNativeBalance() throws Exception {
        TestWallet.open();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView assets = wallet.findViewById(R.id.assetsRecyclerView);
        // Rows appear only after the account has loaded, so the row count, not the activity setup,
        // gates reading row 0.
        TestWallet.until(wallet, () -> assets.getChildCount() > 0);
        ViewGroup nativeRow = (ViewGroup) assets.getChildAt(0);
        assertEquals("پیمان (PMN)", ((TextView) nativeRow.getChildAt(0)).getText().toString());
        // The balance text is compared exactly, so any formatting change such as digit grouping or
        // decimals breaks this check.
        assertEquals("10000", ((TextView) nativeRow.getChildAt(1)).getText().toString());
    }
}
