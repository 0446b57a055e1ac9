package trace;

import android.util.Log;

/**
 * Traces a resource lookup just before it is made: the resource id and the class that
 * makes it. Callers ignore it; it only logs at verbose level.
 */
public class ResourceTracer {

    private static final String TAG = "ResourceTracer";

    public static void trace(int resId, String caller) {
        Log.v(TAG, caller + " " + resId);
    }
}
