/*
 * Keeps one process-wide on/off switch in a static field. Both log methods check it first and do
 * nothing while it is off. It starts off because a static boolean defaults to false.
 */
package com.telnono.lib.mpl.co.gold;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * A simple internal logger, that allows enabling/disabling log output.
 */
class GoldfingerLogger {
    private static final String TAG = "Goldfinger";

    private static boolean loggingEnabled;

    private GoldfingerLogger() {
    }

    static void log(@NonNull String msg, Object... args) {
        if (loggingEnabled) {
            // While enabled, a msg whose format specifiers do not match args makes String.format
            // throw IllegalFormatException, so callers must pass matching arguments.
            String.format(Locale.US, msg, args);
        }
    }

    static void logThrowable(@NonNull Throwable throwable) {
        if (loggingEnabled) {
            throwable.toString();
        }
    }

    static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }
}
