package pec.activity.view;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pec.core.service.CyneVikBillingService;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pec.activity.view.PurchaseReceiveActivityTest.pay;
import static pec.fragment.view.AboutTopFragmentTest.home;

/** Another app asks the billing service to pay a bill (Bill_Id, Pay_Id) or a top-up (CellNumber, Type, Price); the user pays it. */
@RunWith(RobolectricTestRunner.class)
public class BillReceiveActivityTest {

    @Test
    public void requestedBillIsPaidAndTheResultGoesBack() throws Exception {
        Activity main = home("09121230002");
        ((PendingIntent) billing().getBillPaymentIntent(1, "ir.quavilin.cynevik", "1234567890125", "12561220", null).getParcelable("INTENT")).send();
        BillReceiveActivity bill = (BillReceiveActivity) Start.settle(main, 500);
        assertNotNull(Start.find(bill, "bill id: 1234567890125"));
        Start.settle(Start.apply(bill, "tap:btn_pay"), 500);
        pay(bill);
        assertTrue(bill.isFinishing()); // the reply goes back to the app that asked
        assertEquals(Activity.RESULT_OK, shadowOf(bill).getResultCode());
        assertTrue(shadowOf(bill).getResultIntent().getStringExtra("RESULT").contains("Bill 1234567890125 paid, payment id 12561220 with card 603799******7893"));
    }

    @Test
    public void aBillPaidTwiceGoesBackAsRefused() throws Exception {
        Activity main = home("09121230011");
        BillReceiveActivity bill = null;
        for (int i = 0; i < 2; i++) { // the second answer has a status and no Data
            ((PendingIntent) billing().getBillPaymentIntent(1, "ir.quavilin.cynevik", "1234567890125", "12561220", null).getParcelable("INTENT")).send();
            bill = (BillReceiveActivity) Start.settle(main, 500);
            Start.settle(Start.apply(bill, "tap:btn_pay"), 500);
            pay(bill);
        }
        assertTrue(bill.isFinishing());
        assertTrue(shadowOf(bill).getResultIntent().getStringExtra("RESULT").contains("This bill is paid already"));
    }

    @Test
    public void requestedTopUpIsPaid() throws Exception {
        Activity main = home("09121230003");
        ((PendingIntent) billing().getChargeIntent(1, "ir.quavilin.cynevik", "09121234567", 2, 20000, null).getParcelable("INTENT_CHARGE")).send();
        ChargeReceiveActivity charge = (ChargeReceiveActivity) Start.settle(main, 500);
        Start.settle(Start.apply(charge, "tap:btn_pay"), 500);
        pay(charge);
        assertTrue(charge.isFinishing());
        assertTrue(shadowOf(charge).getResultIntent().getStringExtra("RESULT").contains("Charge of 20000 for 09121234567 with card 603799******7893"));
    }

    @Test
    public void billingServiceRefusesAShortBillIdOrAnUnknownAmount() throws Exception {
        ir.quavilin.cynevik.billing.CyneVikBillingService billing = billing();
        Bundle bill = billing.getBillPaymentIntent(1, "ir.quavilin.cynevik", "12345", "12561220", null);
        assertEquals(6, bill.getInt("RESPONSE_CODE"));
        assertNull(bill.getParcelable("INTENT"));
        assertEquals(12, billing.getChargeIntent(1, "ir.quavilin.cynevik", "09121234567", 2, 15000, null).getInt("RESPONSE_CODE"));
    }

    /** The other app binds the billing service with its action. */
    static ir.quavilin.cynevik.billing.CyneVikBillingService billing() {
        CyneVikBillingService service = Robolectric.setupService(CyneVikBillingService.class);
        IBinder binder = service.onBind(new Intent("ir.quavilin.cynevik.billing.CyneVikBillingService.BIND"));
        return (ir.quavilin.cynevik.billing.CyneVikBillingService) binder.queryLocalInterface("ir.quavilin.cynevik.billing.CyneVikBillingService");
    }
}
