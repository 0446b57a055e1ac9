package pec.fragment.view.old;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.activity.view.SplashActivity;
import pec.core.service.fcm_services.MyFirebaseMessagingService;
import start.Start;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Bill tile (100), tab "pay by id": bill id and payment id, paid through PayDialog; the receipt shows the payment. */
@RunWith(RobolectricTestRunner.class)
public class BillFragmentServicesTest {

    Activity main;

    @Before
    public void openBills() throws Exception {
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
            for (int i = 0; i < 50 && Start.find(main, step.substring(4).split("=")[0]) == null; i++) Start.settle(main, 100);
            Start.settle(Start.apply(main, step), 1000);
        }
        return main;
    }

    /** Pays in the PayDialog on top with a card and returns the result dialog's status and message. */
    public static String payWithCard(Activity main) {
        for (String step : "type:autoTxt=6037991234567893;type:edt2=123456;type:edt_cvv/edt=321;type:edt_day/edt=07;type:edt_month/edt=05".split(";")) {
            Start.apply(main, step);
        }
        Start.settle(Start.apply(main, "tap:txtDone"), 2000);
        Dialog result = ShadowDialog.getLatestDialog();
        return ((TextView) result.findViewById(R.id.txtStatus)).getText() + "|" + ((TextView) result.findViewById(R.id.messageView)).getText()
                + ((TextView) result.findViewById(R.id.errorView)).getText();
    }

    /** The view of the newest fragment of this type (child fragments included), or null. */
    public static View in(Activity main, Class<?> type) {
        View found = null;
        Deque<Fragment> left = new ArrayDeque<>(((FragmentActivity) main).getSupportFragmentManager().getFragments());
        while (!left.isEmpty()) {
            Fragment fragment = left.poll();
            if (type.isInstance(fragment) && fragment.getView() != null) found = fragment.getView();
            if (fragment.isAdded()) left.addAll(fragment.getChildFragmentManager().getFragments());
        }
        return found;
    }

    /** Taps (or, with text, types into) the view of that id on the newest fragment of that type. */
    public static void on(Activity main, Class<?> type, int id, String... text) {
        View view = in(main, type).findViewById(id);
        if (text.length > 0) ((TextView) view).setText(text[0]);
        else view.performClick();
        Start.settle(main, 1000);
    }

    /**
     * A push message (its data as key, value, ...) to the app's messaging service, then a tap on the
     * notification it shows: MainActivity opens again with the notification's extras.
     */
    public static Activity pushed(String... data) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < data.length; i += 2) bundle.putString(data[i], data[i + 1]);
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        Intent tap = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
        return Start.settle(Robolectric.buildActivity(MainActivity.class, tap).setup().get(), 2000);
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
        assertEquals(main.getString(R.string.transaction_failed) + "|The bill id is not valid", pay("1234567890126", "12561220"));
        ShadowDialog.getLatestDialog().dismiss();
        Start.apply(main, "type:edtBillId=123456789012");
        Start.apply(main, "tap:frmPay");
        assertEquals("شناسه قبض صحیح نیست", String.valueOf(((EditText) Start.find(main, "edtBillId")).getError()));
    }
}
