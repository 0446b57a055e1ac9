package tracking;

import android.util.Log;

/**
 * Notes the string resource of a toast just before it is shown, with the class that
 * shows it. Callers ignore it; it only logs at verbose level.
 */
public class ToastTracker {

    private static final String TAG = "ToastTracker";

    public static void track(int resId, String caller) {
        Log.v(TAG, caller + " " + resId);
    }
}
