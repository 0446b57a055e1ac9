package io.adtrace.sdk;

import android.content.Context;
import android.util.Log;

/**
 * STAND-IN for the AdTrace attribution SDK (io.adtrace:android-sdk, not served). It sends nothing
 * anywhere: the push token handed to it is only written to the log.
 */
public class AdTrace {
    public static void setPushToken(String token, Context context) {
        Log.i("AdTrace", "push token " + token);
    }
}
