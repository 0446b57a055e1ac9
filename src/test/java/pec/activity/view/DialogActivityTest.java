package pec.activity.view;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import ir.quavilin.cynevik.R;
import pec.core.service.fcm_services.MyFirebaseMessagingService;
import start.Start;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A popup push (targetId 1000) while the app is in the background opens DialogActivity; in front it is a notification. */
@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

    @Test
    public void popupPushInTheBackgroundShowsTheDialog() throws Exception {
        StubServer.startForApp();
        Start.newInstall();
        java.lang.reflect.Field started = pec.App.class.getDeclaredField("startedActivities"); // a new process: no screen started yet
        started.setAccessible(true);
        started.set(null, 0);
        ActivityController<SplashActivity> app = Robolectric.buildActivity(SplashActivity.class).setup();
        push();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size()); // the app is open: a notification

        app.pause().stop(); // the user leaves the app
        push();
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        Intent popup = host.getNextStartedActivity();
        while (popup != null && !DialogActivity.class.getName().equals(popup.getComponent().getClassName())) popup = host.getNextStartedActivity();
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, popup).setup().get();
        assertEquals("Wallet", text(dialog, R.id.message_title));
        assertEquals("Your wallet is ready", text(dialog, R.id.message_tv));
        assertEquals("Open", text(dialog, R.id.confirm_btn));
        Start.apply(dialog, "tap:confirm_btn");
        assertTrue(dialog.isFinishing());
    }

    static void push() {
        Bundle data = new Bundle();
        data.putString("targetId", "1000");
        data.putString("popup_title", "Wallet");
        data.putString("popup_text", "Your wallet is ready");
        data.putString("popup_btn_pos", "Open");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    static String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
