package tracking;

import android.util.Log;

/**
 * Notes a resource lookup just before it is made: the resource id and the class that
 * makes it. Callers ignore it; it only logs at verbose level.
 */
public class ResourceTracker {

    private static final String TAG = "ResourceTracker";

    public static void track(int resId, String caller) {
        Log.v(TAG, caller + " " + resId);
    }

    public static void track(Class<?> type, String caller) {
        Log.v(TAG, caller + " " + type.getName());
    }

    public static void trackResource(int resId, String caller) {
        Log.v(TAG, caller + " " + resId);
    }
}
