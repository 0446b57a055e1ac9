package com.lorredex.push;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

/**
 * STAND-IN for the push SDK's connection manager (com.lorredex.push, not served). There is no push
 * server here: each action is logged and the connection state stays "disconnected".
 */
public final class GKV {
    private static GKV instance;
    public static OJW NZV_3;
    private final Context context;

    private GKV(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized GKV getInstance(Context context) {
        if (instance == null)
            instance = new GKV(context);
        return instance;
    }

    /** Whether the screen is on. */
    public static boolean MRR() {
        return instance != null && ((PowerManager) instance.context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    private void log(String action) {
        Log.i(HGC.TAG, action + ": no push server");
    }

    public void NZV() { log("create"); }

    public void OJW() { log("start"); }

    public void YCE() { log("keep alive"); }

    public void VMB() { log("reconnect"); }

    public void XTU() { log("disconnect"); }

    public void HUI() { log("restart"); }

    public void AOP() { log("stop"); }

    public void cancelReconnect() { log("cancel reconnect"); }

    /** A connected client; none exists without a server. */
    public static final class OJW {
        public void disconnectExistingClient() {
        }
    }
}
