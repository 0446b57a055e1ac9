/*
 * Bill payment tests, plus the home() and payWithCard() helpers that ChargeFragmentTest also
 * imports. home() starts StubServer, resets the database singletons, launches SplashActivity, and
 * runs the sign-up steps followed by the caller's own steps. payWithCard() fills the pay dialog
 * with a fixed card and returns the result dialog's texts. pay() types a bill id and a payment id,
 * then hands over to payWithCard, so each test can compare a single joined string.
 */
package pec.fragment.view.old;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.quavilin.cynevik.R;
import pec.activity.view.SplashActivity;
import start.Start;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;

/** Bill tile (100), tab "pay by id": bill id and payment id, paid through PayDialog; the receipt shows the payment. */
@RunWith(RobolectricTestRunner.class)
public class BillFragmentServicesTest {

    Activity main;

    @Before
    public void openBills() throws Exception {
        // Opens the bill tile, then taps submit before the bill id and payment id fields are used.
        main = home("tap:Bill", "tap:submit");
    }

    /** A new install registers 09121234567, reaches home and takes the steps given. */
    public static Activity home(String... steps) throws Exception {
        StubServer.startForApp();
        Start.newInstall();
        Activity main = Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
        java.util.List<String> all = new java.util.ArrayList<>(java.util.Arrays.asList("type:edtMobile=09121234567",
                "tap:btnRegister", "tap:linearOk", "type:edtMobile=sms:09121234567", "tap:confirmButton"));
        all.addAll(java.util.Arrays.asList(steps));
        for (String step : all) {
            // For a tap step the rest of the string is the view key (tap:Bill gives Bill), and the
            // loop waits up to 50 × 100 ms for that view to appear.
            for (int i = 0; i < 50 && Start.find(main, step.substring(4).split("=")[0]) == null; i++) Start.settle(main, 100);
            Start.settle(Start.apply(main, step), 1000);
        }
        return main;
    }

    /** Pays in the PayDialog on top with a card and returns the result dialog's status and message. */
    public static String payWithCard(Activity main) {
        // A fixed card number, PIN, CVV and expiry are typed into the dialog; the receipts in
        // these tests mask this card as 603799******7893.
        for (String step : "type:autoTxt=6037991234567893;type:edt2=123456;type:edt_cvv/edt=321;type:edt_day/edt=07;type:edt_month/edt=05".split(";")) {
            Start.apply(main, step);
        }
        // The 2 s settle gives the server reply time to arrive, after which
        // ShadowDialog.getLatestDialog holds the result dialog.
        Start.settle(Start.apply(main, "tap:txtDone"), 2000);
        Dialog result = ShadowDialog.getLatestDialog();
        // The status and the message are joined by '|', and the error text follows with no
        // separator; for example, transaction_failed|The bill id is not valid.
        return ((TextView) result.findViewById(R.id.txtStatus)).getText() + "|" + ((TextView) result.findViewById(R.id.messageView)).getText()
                + ((TextView) result.findViewById(R.id.errorView)).getText();
    }

    String pay(String billId, String payId) {
        Start.apply(main, "type:edtBillId=" + billId);
        Start.apply(main, "type:edtPaymentId=" + payId);
        Start.settle(Start.apply(main, "tap:frmPay"), 100);
        return payWithCard(main);
    }

    @Test
    public void paysBillByIdAndShowsReceipt() {
        assertEquals(main.getString(R.string.transaction_success) + "|Bill 1234567890125 paid, payment id 12561220 with card 603799******7893",
                pay("1234567890125", "12561220"));
    }

    @Test
    public void refusesBillIdWithWrongCheckDigitOrLength() {
        // 1234567890126 differs from the accepted id only in its last digit, and it is refused in
        // the result dialog with transaction_failed.
        assertEquals(main.getString(R.string.transaction_failed) + "|The bill id is not valid", pay("1234567890126", "12561220"));
        // The result dialog is dismissed so later lookups search the activity again, because
        // Start.find looks in the latest showing dialog first.
        ShadowDialog.getLatestDialog().dismiss();
        // A 12-digit id is refused with an error set on the edtBillId field itself.
        Start.apply(main, "type:edtBillId=123456789012");
        Start.apply(main, "tap:frmPay");
        assertEquals("شناسه قبض صحیح نیست", String.valueOf(((EditText) Start.find(main, "edtBillId")).getError()));
    }
}
