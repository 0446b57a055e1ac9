/*
 * Makes a card purchase through the request handler and checks the card payments list.
 * getTokenForMPL asks for a token for order 770042, and its callback passes that token to
 * confirmForMPL along with a fixed encoded string. The test waits until the confirmation reports
 * success, then reaches the list through the settings fragment's fourth child.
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

import static org.junit.Assert.assertEquals;

/** A card purchase paid through the host, then wallet -> more -> card payments: the order is listed as successful. */
@RunWith(RobolectricTestRunner.class)
public class ShaparakListActivityTest {

    @Test
    public void cardPaymentsListThePurchase() throws Exception {
        TestWallet.open();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        CalrerexRequestHandler requests = CalrerexRequestHandler.getInstance(wallet);
        // A one-element array carries the confirmation flag out of the nested callbacks.
        boolean[] paid = new boolean[1];
        requests.getTokenForMPL("5", null, "770042", "", (ok, token, message, unitPrice, price, quantity, description, contract) ->
                requests.confirmForMPL("cnJuPTYwNDgxMg==", token, "", (confirmed, text, data) -> paid[0] = confirmed), "PMN");
        TestWallet.until(wallet, () -> paid[0]);
        wallet.findViewById(R.id.ll_more).performClick();
        TestWallet.until(wallet, () -> wallet.getSupportFragmentManager().findFragmentByTag("SETTING") != null);
        ((ViewGroup) wallet.getSupportFragmentManager().findFragmentByTag("SETTING").getView()).getChildAt(3).performClick();

        ShaparakListActivity payments = TestWallet.next(wallet, ShaparakListActivity.class);
        RecyclerView rows = payments.findViewById(R.id.rv_shaparak);
        TestWallet.until(payments, () -> rows.getChildCount() > 0);
        // The first row must carry the order id passed to getTokenForMPL and the success status.
        assertEquals("770042", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_orderId)).getText().toString());
        assertEquals(payments.getString(R.string.calrerex_Success), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }
}
