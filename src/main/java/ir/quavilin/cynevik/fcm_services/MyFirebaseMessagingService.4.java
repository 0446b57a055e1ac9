package ir.quavilin.cynevik.fcm_services;

import com.github.io.Analytics2;
import com.github.io.NetworkUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.adtrace.sdk.AdTrace;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String INSTITUTE_ID_KEY = "instituteId";
    public static final String PRICE_KEY = "price";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Only messages carrying a popup title or popup text are handled
        if (message.getData().get("popup_title") == null && message.getData().get("popup_text") == null) {
            return;
        }
        // Messages flagged as coming from Chabok are skipped
        if (!message.getData().containsKey("fromChabok")) {
            // Separate try so that a failure sending the token still lets the notification be
            // shown.
            try {
                if (message.getData().get("token") != null) {
                    NetworkUtils.sendToken(this, message.getData().get("token"), 1);
                }
            } catch (Exception e) {
            }
            // Exceptions are dropped without logging, and if showing the notification fails, it is
            // not tracked.
            try {
                acquireWakeLocks();
                showNotification(message);
                Analytics2.trackNotification(this);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // All steps share one try, so if handleData throws, the topic subscriptions and AdTrace
        // token are skipped.
        try {
            handleData(token);
            FirebaseMessaging.getInstance().subscribeToTopic("allDevices");
            FirebaseMessaging.getInstance().subscribeToTopic("version-data");
            AdTrace.setPushToken(token, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
