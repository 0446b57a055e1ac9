/*
 * Declares static logging calls for tagged messages, exceptions, and Address and Location values.
 * Every method body is empty, so a call returns at once with no output or side effects, and
 * passing null for any argument is harmless.
 */
package com.github.io;

import android.location.Address;
import android.location.Location;

public class Logger2 {

    final static String prefix = ">>>>>>  ";
    final static boolean debug = false;

    public static void logDebug(String tag, String message){
    }
    public static void logError(String tag, String message){
    }
    public static void logWarning(String tag, String message){
    }

    public static void logInfo(String tag, String message){
    }

    public static void logVerbose(String tag, String message){
    }


    public static void logException(String tag, Exception e){
    }
    public static void logErrorWithException(String tag, String message, Exception e){
    }
    public static void logExceptionWithMessage(String tag, String message, Exception e){
    }

    public static void logAddress(String tag, Address address){
    }

    public static void logLocation(String tag, Location location){
    }

}
