package com.lorredex.push;

import android.util.Log;

/** STAND-IN for the push SDK's logger (com.lorredex.push, not served): writes to the Android log. */
public final class HGC {
    public static final String TAG = "ChabokPush";

    public static void d(String tag, String message) { Log.d(tag, message); }

    public static void i(String tag, String message) { Log.i(tag, message); }

    public static void w(String tag, String message) { Log.w(tag, message); }

    public static void e(String tag, String message) { Log.e(tag, message); }
}
