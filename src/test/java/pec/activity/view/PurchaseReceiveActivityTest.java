package pec.activity.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.core.service.CyneVikBillingService;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pec.fragment.view.AboutTopFragmentTest.home;

/** A shop's app asks the billing service for a purchase intent (Pin = its terminal, Price); the user pays it (Payment/Purchase). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseReceiveActivityTest {

    @Test
    public void shopsPurchaseIsPaidAtItsTerminal() throws Exception {
        PurchaseReceiveActivity purchase = open(home("09121230001"), "1234", 25000);
        pay(purchase);
        assertNotNull(Start.find(purchase, "Purchase of 25000 at terminal 1234 with card 603799******7893"));
    }

    @Test
    public void unknownTerminalShowsTheRefusalAndCancelAnswersCanceled() throws Exception {
        PurchaseReceiveActivity purchase = open(home("09121230001"), "POS-9", 25000);
        pay(purchase);
        assertNotNull(Start.find(purchase, "The terminal is not known"));
        ShadowDialog.getLatestDialog().dismiss();
        purchase.findViewById(R.id.btn_cancel).performClick();
        assertTrue(purchase.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(purchase).getResultCode());
        assertEquals("canceled", shadowOf(purchase).getResultIntent().getStringExtra("RESULT"));
    }

    @Test
    public void beforeRegistrationItOpensRegistration() throws Exception {
        Start.newInstall();
        Robolectric.buildActivity(PurchaseReceiveActivity.class, new Intent().putExtra("Pin", "1234").putExtra("Price", 25000)).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isReceiver", false));
    }

    /** The shop binds the billing service, gets the purchase's PendingIntent and starts it. */
    public static PurchaseReceiveActivity open(Activity main, String terminal, int price) throws Exception {
        CyneVikBillingService service = Robolectric.setupService(CyneVikBillingService.class);
        IBinder binder = service.onBind(new Intent("ir.quavilin.cynevik.billing.CyneVikBillingService.BIND"));
        ir.quavilin.cynevik.billing.CyneVikBillingService billing = (ir.quavilin.cynevik.billing.CyneVikBillingService)
                binder.queryLocalInterface("ir.quavilin.cynevik.billing.CyneVikBillingService");
        ((PendingIntent) billing.getPurchaseIntent(1, "ir.quavilin.cynevik", terminal, price, null).getParcelable("INTENT")).send();
        PurchaseReceiveActivity purchase = (PurchaseReceiveActivity) Start.settle(main, 500);
        Start.settle(Start.apply(purchase, "tap:btn_pay"), 500);
        return purchase;
    }

    /** Fills the payment dialog with a card and its second PIN and confirms; returns the activity on top then. */
    public static Activity pay(Activity activity) {
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.autoTxt)).setText("6037991234567893");
        ((EditText) pay.findViewById(R.id.edt2)).setText("123456");
        ((EditText) pay.findViewById(R.id.edt_cvv).findViewById(R.id.edt)).setText("321");
        ((EditText) pay.findViewById(R.id.edt_day).findViewById(R.id.edt)).setText("07");
        ((EditText) pay.findViewById(R.id.edt_month).findViewById(R.id.edt)).setText("05");
        pay.findViewById(R.id.txtDone).performClick();
        return Start.settle(activity, 2000);
    }
}
