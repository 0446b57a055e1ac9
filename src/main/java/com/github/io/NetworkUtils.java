package com.github.io;

import android.content.Context;

/**
 * Connectivity check, and the report of a pushed message's state to the server (its token and a state:
 * 1 received, 2 read, as the callers pass them). The report is sent in the background: a failure is dropped.
 */
public class NetworkUtils {

    public static boolean isConnected(Context context) {
        return StringUtils.isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return isConnected(context);
    }

    public static void reportMessageStatus(Context context, String messageToken, int status) {
        ApiRequest request = new ApiRequest(context, RequestType.MESSAGE_STATUS, response -> { });
        request.setCallback(error -> { });
        request.addParam("MessageToken", messageToken);
        request.addParam("Status", status);
        request.send();
    }

    public static void ackMessage(Context context, String messageToken, int status) {
        reportMessageStatus(context, messageToken, status);
    }

    public static void reportNotificationRead(Context context, String messageToken, int status) {
        reportMessageStatus(context, messageToken, status);
    }

    public static void sendToken(Context context, String messageToken, int status) {
        reportMessageStatus(context, messageToken, status);
    }
}
