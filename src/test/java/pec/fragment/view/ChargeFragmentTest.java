/*
 * Tests the charge screen reached by home("tap:Charge") from BillFragmentServicesTest. A valid
 * number with a chosen price pays through payWithCard and gives the success receipt; a malformed
 * number, and then a missing price, are refused.
 */
package pec.fragment.view;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ir.quavilin.cynevik.R;
import start.Start;

import static org.junit.Assert.assertEquals;
import static pec.fragment.view.old.BillFragmentServicesTest.home;
import static pec.fragment.view.old.BillFragmentServicesTest.payWithCard;

/** Charge tile (104): a mobile number and an amount, paid through PayDialog; the receipt shows the top-up. */
@RunWith(RobolectricTestRunner.class)
public class ChargeFragmentTest {

    Activity main;

    @Before
    public void openCharge() throws Exception {
        // @Before runs for each test, so every test starts from a new install and a fresh sign-up.
        main = home("tap:Charge");
    }

    @Test
    public void chargesMobileAndShowsReceipt() {
        Start.settle(Start.apply(main, "type:mobileNumber=09121234567"), 100);
        // Selecting index 2 of the price spinner is what gives the 20000 amount shown in the
        // receipt below.
        Start.apply(main, "select:chargePricesSpinner=2");
        Start.settle(Start.apply(main, "tap:buyButton"), 100);
        assertEquals(main.getString(R.string.transaction_success) + "|Charge of 20000 for 09121234567 with card 603799******7893", payWithCard(main));
    }

    @Test
    public void refusesBadNumberAndMissingAmount() {
        // 0812123456 has ten digits and does not start with 09; the refusal appears as an error on
        // the mobileNumber field.
        Start.settle(Start.apply(main, "type:mobileNumber=0812123456"), 100);
        Start.settle(Start.apply(main, "tap:buyButton"), 100);
        assertEquals(main.getString(R.string.err_insert_mobile), String.valueOf(((EditText) Start.find(main, "mobileNumber")).getError()));
        Start.settle(Start.apply(main, "type:mobileNumber=09121234567"), 100);
        Start.settle(Start.apply(main, "tap:buyButton"), 100);
        // With a valid number but no price selected, the refusal comes as a toast rather than a
        // field error.
        assertEquals(main.getString(R.string.charge_no_price_error), ShadowToast.getTextOfLatestToast());
    }
}
