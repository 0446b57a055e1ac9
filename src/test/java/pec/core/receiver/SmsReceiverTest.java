package pec.core.receiver;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import ir.quavilin.cynevik.R;
import pec.activity.view.SplashActivity;
import pec.database.Dao;
import pec.fragment.view.FrontFragment;
import start.Start;
import stubs.GatewayHandlers;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pec.fragment.view.AboutTopFragmentTest.current;

/** SMS as the system delivers them: the registration code fills the code screen; a bill SMS is stored and notified, a bank deposit SMS is not a bill. */
@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {

    @Test
    public void registrationSmsSignsTheUserIn() throws Exception {
        StubServer.startForApp();
        Start.newInstall();
        Activity main = Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
        for (String step : new String[]{"type:edtMobile=09121230004", "tap:btnRegister", "tap:linearOk"}) Start.settle(Start.apply(main, step), 300);
        for (int i = 0; i < 50 && GatewayHandlers.sentCode("09121230004") == null; i++) Start.settle(main, 100);
        receive("+300000001234", main.getString(R.string.sms_pattern) + "\n" + GatewayHandlers.sentCode("09121230004"));
        for (int i = 0; i < 50 && !(current(main) instanceof FrontFragment); i++) Start.settle(main, 200);
        assertTrue(current(main) instanceof FrontFragment);
    }

    @Test
    public void billSmsIsStoredAndNotifiedButADepositIsNot() throws Exception {
        Start.newInstall();
        Application app = RuntimeEnvironment.getApplication();
        receive("+989121234567", app.getString(R.string.sms_deposit) + " 50000\nBill 1234567890192\nPay: 15050173\n");
        receive("+989121234567", "Bill 1234567890125\nPay: 12561220\n");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Dao.getInstance().Bill.isBillExist("1234567890125"));
        assertFalse(Dao.getInstance().Bill.isBillExist("1234567890192"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals(app.getString(R.string.notification_title3),
                shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));
    }

    @Test
    public void billNotificationNamesTheTypeOfTheBillId() throws Exception {
        Start.newInstall();
        Application app = RuntimeEnvironment.getApplication();
        receive("+989121234567", "Bill 1234567890125\nPay: 12561220\n");
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String text = String.valueOf(shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence("android.text"));
        assertTrue(text, text.startsWith(app.getString(R.string.bill) + " " + app.getString(R.string.bill_type_electric) + " "));
    }

    /** The system's SMS_RECEIVED broadcast of one SMS-DELIVER PDU (UCS-2) from that international number. */
    static void receive(String sender, String text) {
        String digits = sender.substring(1);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no SMSC
        pdu.write(0x04); // SMS-DELIVER
        pdu.write(digits.length());
        pdu.write(0x91);
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2) {
            pdu.write(Integer.parseInt(padded.substring(i + 1, i + 2) + padded.charAt(i), 16));
        }
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        byte[] tail = {0x00, 0x08, 0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00, (byte) body.length};
        pdu.write(tail, 0, tail.length);
        pdu.write(body, 0, body.length);
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", new Object[]{pdu.toByteArray()});
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }
}
