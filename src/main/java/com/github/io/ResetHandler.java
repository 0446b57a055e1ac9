package com.github.io;

import android.content.Context;

/**
 * Status -51 of a reply: the server no longer accepts the session, so the app signs out without a message, as a
 * 403 reply does in ApiRequest (LogoutEvent, handled by the main activity).
 */
public class ResetHandler {

    public void handle(Context context) {
        MainThreadDispatcher.getInstance().post(new LogoutEvent());
    }
}
