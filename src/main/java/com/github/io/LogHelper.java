package com.github.io;

import android.content.Context;
import android.util.Log;

/**
 * Records a short code for a failure the caller handles itself (for example AppRepository's
 * "113_..." codes when the database cannot be opened).
 */
public class LogHelper {

    public static void saveLog(Context context, String code) {
        Log.e("LogHelper", code);
    }
}
