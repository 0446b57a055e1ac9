package ir.norrivio.raadcore;

import android.content.Context;

import common.Storage;

/**
 * Settings of the Raad core library. Callers set language, isFA and isDebugMode, then call init.
 */
public class Raad {
    public static String language = "en";
    public static boolean isFA;
    public static boolean isDebugMode;

    /**
     * Places the library's files (the stored Auth) under the app's files folder.
     */
    public static void init(Context context) {
        Storage.paths = new Storage.Paths(context.getApplicationContext().getFilesDir());
    }
}
