package com.github.io;

import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger.
 */
public class AppLogger {

    /**
     * Message tag.
     */
    public static final String TAG = "AppCenter";

    /**
     * Android levels run VERBOSE 2 to ASSERT 7; 8 sits above ASSERT and silences even wtf.
     */
    public static final int MAX_LOG_LEVEL = 8;


    /**
     * Implementation for logging.
     */
    private static Logger logger;

    /**
     * Current log level, ASSERT by default.
     */
    private static int logLevel = Log.ASSERT;

    /**
     * Send debug level log message.
     *
     * @param tag     tag name.
     * @param message message body.
     */
    public static void debug(@NonNull String tag, @NonNull String message) {
        // The default level ASSERT (7) is above DEBUG (3), so this is skipped until setLogLevel
        // lowers it; without a logger, nothing is written at any level but wtf.
        if (logLevel <= Log.DEBUG && logger != null)
            logger.log(Level.FINE, formatMessage(tag, message));
    }

    /**
     * Send debug level log message.
     *
     * @param tag       tag name.
     * @param message   message body.
     * @param throwable throwable.
     */
    public static void debug(@NonNull String tag, @NonNull String message, Throwable throwable) {
        if (logLevel <= Log.DEBUG && logger != null)
            logger.log(Level.FINE, formatMessage(tag, message), throwable);
    }

    /**
     * Send error level log message.
     *
     * @param tag     tag name.
     * @param message message body.
     */
    public static void error(@NonNull String tag, @NonNull String message) {
        if (logLevel <= Log.ERROR && logger != null)
            logger.log(Level.SEVERE, formatMessage(tag, message));
    }

    /**
     * Send error level log message.
     *
     * @param tag       tag name.
     * @param message   message body.
     * @param throwable throwable.
     */
    public static void error(@NonNull String tag, @NonNull String message, Throwable throwable) {
        if (logLevel <= Log.ERROR && logger != null)
            logger.log(Level.SEVERE, formatMessage(tag, message), throwable);
    }

    /**
     * Get log level, if not set default is ASSERT.
     *
     * @return level.
     */
    @IntRange(from = Log.VERBOSE, to = MAX_LOG_LEVEL)
    public static int getLogLevel() {
        // Returns ASSERT until setLogLevel is called.
        return logLevel;
    }

    /**
     * Format message to include tag name.
     *
     * @param tag     tag name.
     * @param message message body.
     * @return formatted message.
     */
    private static String formatMessage(String tag, String message) {
        // Produces "tag: message", e.g. "AppCenter: started".
        return String.format("%s: %s", tag, message);
    }

    /**
     * Send information level log message.
     *
     * @param tag     tag name.
     * @param message message body.
     */
    public static void info(@NonNull String tag, @NonNull String message) {
        if (logLevel <= Log.INFO && logger != null)
            logger.log(Level.INFO, formatMessage(tag, message));
    }

    /**
     * Send information level log message.
     *
     * @param tag       tag name.
     * @param message   message body.
     * @param throwable throwable.
     */
    public static void info(@NonNull String tag, @NonNull String message, Throwable throwable) {
        if (logLevel <= Log.INFO && logger != null)
            logger.log(Level.INFO, formatMessage(tag, message), throwable);
    }

    /**
     * Send ASSERT level log message.
     *
     * @param tag     tag name.
     * @param message message body.
     */
    public static void wtf(@NonNull String tag, @NonNull String message) {
        // Writes to the Android log directly, so it works without setLogger; it is skipped only at
        // level 8.
        if (logLevel <= Log.ASSERT)
            Log.println(Log.ASSERT, tag, message);
    }

    /**
     * Send ASSERT level log message.
     *
     * @param tag       tag name.
     * @param message   message body.
     * @param throwable throwable.
     */
    public static void wtf(@NonNull String tag, @NonNull String message, Throwable throwable) {
        if (logLevel <= Log.ASSERT) {
            // Log.println takes no throwable, so the stack trace is appended to the text after a
            // newline.
            String msg = message + '\n' + Log.getStackTraceString(throwable);
            Log.println(Log.ASSERT, tag, msg);
        }
    }

    /**
     * Set log level.
     *
     * @param logLevel level to set.
     */
    public static void setLogLevel(@IntRange(from = Log.VERBOSE, to = MAX_LOG_LEVEL) int logLevel) {
        // IntRange is only an annotation; no range check happens at run time.
        AppLogger.logLevel = logLevel;
    }

    /**
     * Set custom logger.
     *
     * @param logger logger.
     */
    public static void setLogger(Logger logger) {
        // Passing null turns off every level except wtf.
        AppLogger.logger = logger;
    }

    /**
     * Send verbose level log message.
     *
     * @param tag     tag name.
     * @param message message body.
     */
    public static void verbose(@NonNull String tag, @NonNull String message) {
        // java.util.logging drops records below the Logger's own level; Level.FINEST is the lowest
        // named level, so these pass when the Logger is set to FINEST or ALL.
        if (logLevel <= Log.VERBOSE && logger != null)
            logger.log(Level.FINEST, formatMessage(tag, message));
    }

    /**
     * Send verbose level log message.
     *
     * @param tag       tag name.
     * @param message   message body.
     * @param throwable throwable.
     */
    public static void verbose(@NonNull String tag, @NonNull String message, Throwable throwable) {
        if (logLevel <= Log.VERBOSE && logger != null)
            logger.log(Level.FINEST, formatMessage(tag, message), throwable);
    }

    /**
     * Send warning level log message.
     *
     * @param tag     tag name.
     * @param message message body.
     */
    public static void warn(@NonNull String tag, @NonNull String message) {
        if (logLevel <= Log.WARN && logger != null)
            logger.log(Level.WARNING, formatMessage(tag, message));
    }

    /**
     * Send warning level log message.
     *
     * @param tag       tag name.
     * @param message   message body.
     * @param throwable throwable.
     */
    public static void warn(@NonNull String tag, @NonNull String message, Throwable throwable) {
        if (logLevel <= Log.WARN && logger != null)
            logger.log(Level.WARNING, formatMessage(tag, message), throwable);
    }
}
