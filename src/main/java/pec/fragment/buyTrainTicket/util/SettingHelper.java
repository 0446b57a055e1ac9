package pec.fragment.buyTrainTicket.util;

import android.content.Context;

/**
 * One-time flags of the app (such as whether the scanner tips were shown), kept in a private
 * preferences file.
 */
public class SettingHelper {

    public static final String SCANNER_TIPS = "scanner_tips";
    private static final String PREFS_NAME = "SettingHelper";

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
