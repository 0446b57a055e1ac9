package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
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

import com.squareup.picasso.Picasso;

import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The host initializes the wallet module and opens WalletActivity: it loads the account from Horizon and lists its balance. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void walletListsTheAccountsNativeBalance() throws Exception {
        StubServer.startForApp();
        Context ctx = RuntimeEnvironment.getApplication();
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(ctx).build()); // the host's Picasso (its provider does not run here)
        } catch (IllegalStateException alreadySet) {
        }
        WalletApplication.Companion.initialize(ctx);
        WalletApplication.Companion.getWallet().setStellarAccountId(KeyPair.random().getAccountId());
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, new Intent(ctx, WalletActivity.class)).setup().get();
        RecyclerView assets = wallet.findViewById(R.id.assetsRecyclerView);
        for (int i = 0; i < 100 && (assets.getAdapter().getItemCount() == 0 || assets.getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            assets.measure(1000, 1000);
            assets.layout(0, 0, 1000, 1000);
        }
        ViewGroup nativeRow = (ViewGroup) assets.getChildAt(0);
        assertEquals("پیمان (PMN)", ((TextView) nativeRow.getChildAt(0)).getText().toString());
        assertEquals("10000", ((TextView) nativeRow.getChildAt(1)).getText().toString());
    }
}
