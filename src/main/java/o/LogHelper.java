/*
 * Gives static access to one shared Logger instance, to the app's default SharedPreferences, and
 * to an editor for them.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Log output through the app's Logger, and the default shared preferences.
 */
public final class LogHelper {

    public static final pec.core.tools.Logger Logger = new pec.core.tools.Logger();
    /**
     * The same object as Logger, reachable under the lowercase name.
     */
    public static final pec.core.tools.Logger logger = Logger;

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences.Editor getDefaultSharedPreferencesEditor(Context context) {
        // Each call opens a new editor; its changes take effect only after commit or apply is
        // called on it.
        return getDefaultSharedPreferences(context).edit();
    }
}
