package pec.fragment.view.old;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.core.adapter.old.BillManagementAdapter;
import pec.core.helper.CurrentDate;
import pec.core.service.BillAlarmHandlerService;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Bills;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pec.fragment.view.old.BillFragmentServicesTest.home;
import static pec.fragment.view.old.BillFragmentServicesTest.in;
import static pec.fragment.view.old.BillFragmentServicesTest.on;
import static pec.fragment.view.old.BillFragmentServicesTest.payWithCard;

/**
 * Unpaid bills: the daily alarm's notification of the bills due today opens them; one is paid (and
 * leaves the list), another is added for a day not past.
 */
@RunWith(RobolectricTestRunner.class)
public class BillManagementFragmentTest {

    Activity main;

    @Before
    public void openUnpaidBills() throws Exception {
        home().finish();
        due("1234567890125", "12561220");
        due("1234567890192", "15050173");
        Robolectric.setupService(BillAlarmHandlerService.class).onStartCommand(new Intent(), 0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        Intent tap = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
        main = Start.settle(Robolectric.buildActivity(MainActivity.class, tap).setup().get(), 2000); // the app was closed
    }

    @Test
    public void paysABillDueTodayThenAddsAnother() {
        assertEquals(2, list().getCount());
        list().getChildAt(0).findViewById(R.id.frmPay).performClick();
        Start.settle(main, 500);
        assertEquals(main.getString(R.string.transaction_success) + "|", payWithCard(main)); // its receipt lists score, invoice and trace
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(1, list().getCount());

        on(main, BillManagementFragment.class, R.id.frmAddBill);
        type(R.id.edtBillId, "1234567890125");
        type(R.id.edtPaymentId, "12561220");
        type(R.id.edtYear, String.valueOf(new CurrentDate().getYear() - 1));
        type(R.id.edtDay, String.valueOf(new CurrentDate().getDay()));
        Start.settle(Start.apply(main, "tap:linearOk"), 500);
        assertEquals(main.getString(R.string.day_invalid), String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edtYear)).getError()));
        type(R.id.edtYear, String.valueOf(new CurrentDate().getYear()));
        Start.settle(Start.apply(main, "tap:linearOk"), 500);
        assertEquals(2, list().getCount());
    }

    @Test
    public void showsTheWholePriceOfALargeBill() {
        Bills bill = new Bills();
        bill.bill_id = "1234567890125";
        bill.payment_id = "300000012345"; // 3,000,000,000 rials
        View row = new BillManagementAdapter<>(main, new ArrayList<>(Collections.singletonList(bill)), R.layout.item_bill_management).getView(0, null, list());
        assertTrue(((TextView) row.findViewById(R.id.txtPrice)).getText().toString().endsWith(Util.Convert.textToNumber("3000000000")));
    }

    /** A bill due today, as a bill SMS stores it. */
    static void due(String billId, String paymentId) {
        Bills bill = new Bills();
        bill.bill_id = billId;
        bill.payment_id = paymentId;
        bill.year = new CurrentDate().getYear();
        bill.month = new CurrentDate().getMonth();
        bill.day = new CurrentDate().getDay();
        Dao.getInstance().Bill.insert(bill);
    }

    void type(int id, String text) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
    }

    ListView list() {
        Start.settle(main, 300);
        return in(main, BillManagementFragment.class).findViewById(R.id.lst);
    }
}
