/*
 * Tagged debug, error, info, verbose and warning overloads taking strings, exceptions, addresses
 * or locations; since every body is empty, calls have no effect and their arguments are ignored.
 */
package pec.core.tools;

import android.location.Address;
import android.location.Location;

/**
 * Logging facade; all methods are no-ops.
 */
public class Logger {

    public static void d(String tag, Address address) {
    }

    public static void d(String tag, Location location) {
    }

    public static void d(String tag, String message) {
    }

    public static void e(String tag, Exception e) {
    }

    public static void e(String tag, String message) {
    }

    public static void e(String tag, String message, Exception e) {
    }

    public static void i(String tag, String message) {
    }

    public static void v(String tag, String message) {
    }

    public static void w(String tag, String message) {
    }

    public static void w(String tag, String message, Exception e) {
    }
}
