package pec.core.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.os.Looper;

import ir.quavilin.cynevik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import pec.database.Dao;
import pec.database.model.Bills;
import stubs.StubServer;

/** Each alarm tick inquires the stored automatic bills; a bill the server knows gets a notification. */
@RunWith(RobolectricTestRunner.class)
public class AutoBillAlarmHelperTest {

    @Test
    public void alarmInquiresStoredBills() throws Exception {
        StubServer.startForApp();
        Application app = RuntimeEnvironment.getApplication();
        for (String id : new String[]{"123456718", "123456719"}) { // the second fails its check digit
            Bills bill = new Bills();
            bill.bill_id = id;
            bill.payment_id = "";
            bill.isAutomatic = 1;
            Dao.getInstance().Bill.insert(bill);
        }
        new AutoBillAlarmHelper().setAlarm(app);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        ShadowNotificationManager notifications = shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        for (int i = 0; i < 100 && notifications.size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications.size());
        Notification shown = notifications.getNotification(123456718);
        assertEquals(app.getString(R.string.bill_new), shadowOf(shown).getContentTitle().toString());
    }

    @Test
    public void longBillIdGetsNotification() throws Exception {
        StubServer.startForApp();
        Application app = RuntimeEnvironment.getApplication();
        Bills bill = new Bills();
        bill.bill_id = "1234567890125"; // 13 digits, past int range
        bill.payment_id = "";
        bill.isAutomatic = 1;
        Dao.getInstance().Bill.insert(bill);
        new AutoBillAlarmHelper().onReceive(app, null);
        ShadowNotificationManager notifications = shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        for (int i = 0; i < 100 && notifications.getNotification((int) 1234567890125L) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Bills stored : Dao.getInstance().Bill.getAutomaticBills()) Dao.getInstance().Bill.delete(stored.id); // the database outlives the test
        assertEquals(app.getString(R.string.bill_new), shadowOf(notifications.getNotification((int) 1234567890125L)).getContentTitle().toString());
    }
}
