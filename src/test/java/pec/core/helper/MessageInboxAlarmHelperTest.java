package pec.core.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import pec.activity.view.SplashActivity;
import pec.database.Dao;
import start.Start;
import stubs.StubServer;

/** The inbox alarm fetches the registered user's new messages, stores them and notifies one by its own title. */
@RunWith(RobolectricTestRunner.class)
public class MessageInboxAlarmHelperTest {

    @Test
    public void alarmStoresAndNotifiesNewMessages() throws Exception {
        Start.newInstall();
        StubServer.startForApp();
        Activity main = Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
        for (String step : new String[]{"type:edtMobile=09121234567", "tap:btnRegister", "tap:linearOk", "type:edtMobile=sms:09121234567"}) {
            Start.settle(Start.apply(main, step), 1000);
        }
        for (int i = 0; i < 30 && Start.find(main, "confirmButton") == null; i++) Start.settle(main, 1000); // registered
        Application app = RuntimeEnvironment.getApplication();
        new MessageInboxAlarmHelper().setAlarm(app);
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        for (int i = 0; i < 100 && notifications.size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Welcome", shadowOf(notifications.getNotification(1)).getContentTitle().toString());
        assertEquals(1L, (long) Dao.getInstance().Preferences.getLong(pec.database.stats.Preferenses.MessageId, 0L));
    }
}
