package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.stellar.sdk.KeyPair;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Wallet -> send -> address -> amount: the payment creates the new account and the screen reports success. */
@RunWith(RobolectricTestRunner.class)
public class SendActivityTest {

    @Test
    public void sendingToANewAddressSucceeds() throws Exception {
        TestWallet.open();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView assets = wallet.findViewById(R.id.assetsRecyclerView);
        TestWallet.until(wallet, () -> assets.getChildCount() > 0);
        wallet.findViewById(R.id.sendButton).performClick();

        StellarAddressActivity address = TestWallet.next(wallet, StellarAddressActivity.class);
        LinearLayout root = (LinearLayout) ((ViewGroup) address.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(KeyPair.random().getAccountId());
        root.getChildAt(1).performClick();

        SendActivity send = TestWallet.next(address, SendActivity.class);
        TestWallet.until(send, () -> !SendActivity.Companion.getCurrentAssetCodeSelected().isEmpty());
        ((MyEditText) send.findViewById(R.id.amountTextView)).setText("25");
        send.findViewById(R.id.send_button).performClick();
        TestWallet.until(send, () -> ShadowToast.getLatestToast() != null);
        assertEquals(send.getString(R.string.calrerex_calrerex_send_success_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoneDecimalPointIsNotSent() throws Exception {
        TestWallet.open();
        SendActivity send = Robolectric.buildActivity(SendActivity.class, SendActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), KeyPair.random().getAccountId(), new ArrayList<>())).setup().get();
        ((MyEditText) send.findViewById(R.id.amountTextView)).setText(".");
        send.findViewById(R.id.send_button).performClick();
        assertNull(shadowOf(send).getNextStartedActivity());
        assertFalse(send.isFinishing());
    }
}
