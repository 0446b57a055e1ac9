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
import static org.junit.Assert.assertTrue;

/** Bill tile (100), tab "pay by id": bill id and payment id, paid through PayDialog; the receipt shows the amount. */
@RunWith(RobolectricTestRunner.class)
public class BillFragmentServicesTest {

    Activity main;

    @Before
    public void reachHomeAndOpenBills() throws Exception {
        StubServer.startForApp();
        fresh();
        main = Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
        for (String step : new String[]{"type:edtMobile=09121234567", "tap:btnRegister", "tap:linearOk", "type:edtMobile=sms:09121234567", "tap:confirmButton", "tap:Bill", "tap:submit"}) {
            for (int i = 0; i < 50 && Start.find(main, step.substring(4).split("=")[0]) == null; i++) Start.settle(main, 100);
            Start.settle(Start.apply(main, step), 1000);
        }
    }

    /** The process-wide database singletons still hold the previous test's database: each test starts as a new install. */
    static void fresh() throws Exception {
        for (Class<?> c : new Class<?>[]{pec.database.Dao.class, pec.database.system.DatabaseHelper.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    String pay(String billId, String payId) {
        Start.apply(main, "type:edtBillId=" + billId);
        Start.apply(main, "type:edtPaymentId=" + payId);
        Start.settle(Start.apply(main, "tap:frmPay"), 100);
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.autoTxt)).setText("6037991234567893");
        ((EditText) pay.findViewById(R.id.edt2)).setText("123456");
        ((EditText) pay.findViewById(R.id.edt_cvv).findViewById(R.id.edt)).setText("321");
        ((EditText) pay.findViewById(R.id.edt_day).findViewById(R.id.edt)).setText("07");
        ((EditText) pay.findViewById(R.id.edt_month).findViewById(R.id.edt)).setText("05");
        Start.settle(Start.apply(main, "tap:txtDone"), 2000);
        Dialog result = ShadowDialog.getLatestDialog();
        return ((TextView) result.findViewById(R.id.txtStatus)).getText() + "|" + ((TextView) result.findViewById(R.id.messageView)).getText()
                + ((TextView) result.findViewById(R.id.errorView)).getText();
    }

    @Test
    public void paysBillByIdAndShowsReceipt() {
        String shown = pay("1234567890125", "12561220");
        assertTrue(shown, shown.endsWith("|Bill 1234567890125 paid, payment id 12561220 with card 603799******7893"));
    }

    @Test
    public void refusesBillIdWithWrongCheckDigitOrLength() {
        String shown = pay("1234567890126", "12561220");
        assertTrue(shown, shown.contains("The bill id is not valid"));
        ShadowDialog.getLatestDialog().dismiss();
        Start.apply(main, "type:edtBillId=123456789012");
        Start.apply(main, "tap:frmPay");
        assertEquals("شناسه قبض صحیح نیست", String.valueOf(((EditText) Start.find(main, "edtBillId")).getError()));
    }
}
