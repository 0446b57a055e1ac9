package pec.core.helper;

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
import pec.database.Dao;
import pec.fragment.view.old.MessageInboxFragment;
import start.Start;
import stubs.GatewayHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pec.fragment.view.AboutTopFragmentTest.current;
import static pec.fragment.view.AboutTopFragmentTest.home;
import static pec.fragment.view.old.FriendFragmentTest.party;

/** The inbox alarm fetches the messages after the last one kept (GetMessageInbox); its notification opens the inbox. */
@RunWith(RobolectricTestRunner.class)
public class MessageInboxAlarmHelperTest {

    final Application app = RuntimeEnvironment.getApplication();
    ShadowNotificationManager notifications;
    PendingIntent alarm;

    @Test
    public void alarmKeepsANewMessageAndItsNotificationOpensTheInbox() throws Exception {
        MainActivity main = start(message(1, "Card added", "Your card 6037 was added"));
        Notification shown = tick();
        assertEquals("Card added", shadowOf(shown).getContentTitle().toString());
        shown.contentIntent.send();
        MainActivity inbox = (MainActivity) Start.settle(main, 2000);
        assertTrue(current(inbox) instanceof MessageInboxFragment);
        assertNotNull(Start.find(inbox, "Your card 6037 was added"));
    }

    @Test
    public void severalMessagesGiveOneCountedNotificationAndAreFetchedOnce() throws Exception {
        start(message(1, "One", "First"), message(2, "Two", "Second"));
        Notification shown = tick();
        assertEquals(app.getString(R.string.message_new_text1) + "2" + app.getString(R.string.message_new_text2), shadowOf(shown).getContentText().toString());
        assertEquals(2, Dao.getInstance().MessageInbox.getAll().size());

        ((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        alarm.send(); // the next tick asks after the last id kept: nothing new
        for (int i = 0; i < 20; i++) idle();
        assertEquals(0, notifications.size());
        assertEquals(2, Dao.getInstance().MessageInbox.getAll().size());
    }

    /** Registers, puts these messages in the party's inbox on the server and arms the alarm. */
    MainActivity start(JsonObject... messages) throws Exception {
        MainActivity main = home();
        GatewayHandlers.Party party = party();
        party.inbox.clear();
        java.util.Collections.addAll(party.inbox, messages);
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
