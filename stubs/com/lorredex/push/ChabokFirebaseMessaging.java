package com.lorredex.push;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * STAND-IN for the push SDK's Firebase hook (com.lorredex.push, not served). The SDK is off
 * (AdpPushClient.isDisabledSdk), so no message is the SDK's own; calls are logged.
 */
public final class ChabokFirebaseMessaging {

    public static boolean isChabokPushNotification(Map<String, String> data) {
        return !AdpPushClient.isDisabledSdk() && data != null && data.containsKey("pushParams");
    }

    public static void onMessageReceived(RemoteMessage message, Context context) {
        HGC.d(HGC.TAG, "push SDK message ignored: " + message.getMessageId());
    }

    public static void refreshToken(String token, Context context) {
        HGC.d(HGC.TAG, "push SDK token refreshed");
    }
}
