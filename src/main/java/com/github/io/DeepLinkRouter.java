package com.github.io;

import android.content.Context;

/**
 * Opens the screen a notification or popup names by its target id: the id is a service id, handed to
 * UiHelper.openService with the url and params that came with it. An id that is not a number opens
 * nothing.
 */
public class DeepLinkRouter {

    private static DeepLinkRouter instance;

    public static synchronized DeepLinkRouter getInstance() {
        if (instance == null)
            instance = new DeepLinkRouter();
        return instance;
    }

    public void route(Context context, String targetId, String url, String params) {
        int id;
        try {
            id = Integer.parseInt(targetId.trim());
        } catch (Exception e) {
            return;
        }
        UiHelper.openService(context, id, url, params);
    }

    public void open(Context context, String targetId, String url, String params) {
        route(context, targetId, url, params);
    }
}
