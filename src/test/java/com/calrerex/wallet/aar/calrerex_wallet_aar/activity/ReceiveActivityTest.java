/*
 * Follows a purchase from the wallet's receive button to the invoice. The test waits for the
 * assets list and then for the minimum price text, enters 5, and confirms the proforma dialog with
 * its agreement box checked. It then acts as the host's payment screen: it checks the started
 * intent's class and Amount extra, and feeds back an OK result carrying a transaction JSON. The
 * invoice dialog that follows must show the success string as its first item.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyKeyValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Wallet -> receive -> buy 5: the host's payment screen is asked for 60000 rials, and once paid the invoice reports success. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveActivityTest {

    @Test
    public void buyingWithTheHostsPaymentSucceeds() throws Exception {
        TestWallet.open();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestWallet.until(wallet, () -> ((RecyclerView) wallet.findViewById(R.id.assetsRecyclerView)).getChildCount() > 0);
        wallet.findViewById(R.id.receiveButton).performClick();

        ReceiveActivity receive = TestWallet.next(wallet, ReceiveActivity.class);
        // Waiting for a non-empty minimum price keeps the buy click from running before the
        // screen's price data is shown.
        TestWallet.until(receive, () -> ((TextView) receive.findViewById(R.id.min_price_txt)).length() > 0);
        ((EditText) receive.findViewById(R.id.amountEditText)).setText("5");
        receive.findViewById(R.id.buyButton).performClick();
        TestWallet.until(receive, () -> ShadowDialog.getLatestDialog() != null);
        Dialog proforma = ShadowDialog.getLatestDialog();
        ((CheckBox) proforma.findViewById(R.id.cb_agreement)).setChecked(true);
        proforma.findViewById(R.id.btn_confirm).performClick();

        // The intent started by the confirm button is kept, and receiveResult later returns the
        // reply to the receive screen with that same intent, as the system would.
        ShadowActivity.IntentForResult pay = shadowOf(receive).getNextStartedActivityForResult();
        assertEquals("pec.activity.trans.TransActivity", pay.intent.getComponent().getClassName());
        assertEquals(60000, pay.intent.getIntExtra("Amount", 0));
        shadowOf(receive).receiveResult(pay.intent, Activity.RESULT_OK, new Intent().putExtra("transaction", "{\"rrn\":\"604812\"}"));
        // The proforma dialog stays the latest dialog until a new one is shown, so an identity
        // check waits for the invoice dialog.
        TestWallet.until(receive, () -> ShadowDialog.getLatestDialog() != proforma);
        ListView invoice = ShadowDialog.getLatestDialog().findViewById(R.id.lv_factor);
        assertEquals(receive.getString(R.string.calrerex_successful), ((MyKeyValue) invoice.getAdapter().getItem(0)).getValue());
    }
}
