package pec.fragment.view.old;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.core.helper.MessageInboxAlarmHelper;
import pec.database.Dao;
import start.Start;
import stubs.GatewayHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pec.fragment.view.AboutTopFragmentTest.current;
import static pec.fragment.view.AboutTopFragmentTest.home;

/** The inbox alarm's notification opens the inbox; several new messages give one counted notification and are fetched once. */
@RunWith(RobolectricTestRunner.class)
public class MessageInboxFragmentTest {

    final Application app = RuntimeEnvironment.getApplication();
    ShadowNotificationManager notifications;
    PendingIntent alarm;

    @Test
    public void notificationOfANewMessageOpensTheInbox() throws Exception {
        MainActivity main = start("09121230002"); // the party's one message: the welcome sign-up leaves
        Notification shown = tick();
        shown.contentIntent.send();
        MainActivity inbox = (MainActivity) Start.settle(main, 2000);
        assertTrue(current(inbox) instanceof MessageInboxFragment);
        assertNotNull(Start.find(inbox, "Welcome, 09121230002"));
    }

    @Test
    public void severalMessagesGiveOneCountedNotificationAndAreFetchedOnce() throws Exception {
        start("09121230003", message(2, "Two", "Second"));
        Notification shown = tick();
        assertEquals(app.getString(R.string.message_new_text1) + "2" + app.getString(R.string.message_new_text2), shadowOf(shown).getContentText().toString());
        assertEquals(2, Dao.getInstance().MessageInbox.getAll().size());

        ((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        alarm.send(); // the next tick asks after the last id kept: nothing new
        for (int i = 0; i < 20; i++) idle();
        assertEquals(0, notifications.size());
        assertEquals(2, Dao.getInstance().MessageInbox.getAll().size());
    }

    /** Registers this number, adds these messages to its party's on the server and arms the alarm. */
    MainActivity start(String mobile, JsonObject... messages) throws Exception {
        MainActivity main = home(mobile);
        GatewayHandlers.Party party = FriendFragmentTest.party();
        party.news.removeIf(message -> message.get("Id").getAsInt() > 1); // a rerun finds the party as sign-up left it
        java.util.Collections.addAll(party.news, messages);
        notifications = shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        new MessageInboxAlarmHelper().setAlarm(app);
        alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().operation;
        return main;
    }

    /** The host fires the alarm; returns the notification it leads to. */
    Notification tick() throws Exception {
        alarm.send();
        for (int i = 0; i < 100 && notifications.size() == 0; i++) idle();
        return notifications.getNotification(1);
    }

    static void idle() throws InterruptedException {
        Thread.sleep(50); // the stand-in server's reply reaches the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }

    static JsonObject message(int id, String title, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("Id", id);
        message.addProperty("Title", title);
        message.addProperty("MessageContent", text);
        message.addProperty("MessageDateTime", System.currentTimeMillis());
        return message;
    }
}
