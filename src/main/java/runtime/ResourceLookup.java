package runtime;

import android.util.Log;

/**
 * Notes a resource lookup just before it is made, with the class that makes it.
 * Callers ignore it; it only logs at verbose level.
 */
public class ResourceLookup {

    private static final String TAG = "ResourceLookup";

    public static void onGetString(int resId, String caller) {
        Log.v(TAG, caller + " " + resId);
    }

    public static void onGetIdentifier(String name, String defType, String defPackage, String caller) {
        Log.v(TAG, caller + " " + defPackage + ":" + defType + "/" + name);
    }
}
