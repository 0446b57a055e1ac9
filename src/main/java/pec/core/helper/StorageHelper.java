/*
 * Caches the default SharedPreferences and one editor in static fields, each created on first use
 * from the context passed at that time.
 */
package pec.core.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class StorageHelper {
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return preferences;
    }

    public static SharedPreferences.Editor getDefaultSharedPreferencesEditor(Context context) {
        // Every caller gets this same editor, so edits made from different places accumulate until
        // one caller commits or applies them.
        if (editor == null) {
            editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        }
        return editor;
    }
}
