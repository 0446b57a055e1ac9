package pec.core.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pec.core.service.fcm_services.MyFirebaseMessagingService;
import pec.database.Dao;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push message is kept in the inbox and notified; swiping the notification away (its delete intent) marks it read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCancelReceiverTest {

    @Test
    public void swipedNotificationMarksItsMessageRead() throws Exception {
        Start.newInstall();
        Bundle data = new Bundle();
        data.putString("targetId", "5");
        data.putString("popup_title", "Score");
        data.putString("popup_text", "You have 20 new points");
        data.putString("token", "push-7");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        int id = shadowOf(shown.contentIntent).getSavedIntent().getIntExtra("id", -1);
        assertFalse(Dao.getInstance().MessageInbox.getMessage(id).is_read);
        assertEquals(1, Dao.getInstance().MessageInbox.getAllUnreadCount());

        shown.deleteIntent.send(); // the user swipes it away
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).size());
        assertTrue(Dao.getInstance().MessageInbox.getMessage(id).is_read);
        assertEquals(0, Dao.getInstance().MessageInbox.getAllUnreadCount());
    }
}
