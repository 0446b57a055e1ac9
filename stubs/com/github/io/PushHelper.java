package com.github.io;

/**
 * STAND-IN for the push notification service's client, which is not in the tree: the presenters register the
 * user id (EXT_TOKEN) under which the service addresses this device. Here the registration only keeps the id;
 * a later one replaces it.
 */
public final class PushHelper {
    private static volatile String userId = "";

    private PushHelper() {
    }

    public static void sendToken(String id) {
        userId = id == null ? "" : id;
    }

    public static void handleToken(String id) {
        sendToken(id);
    }
}
