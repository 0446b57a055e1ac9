/*
 * Static helpers that check and request runtime permissions for a Fragment, one pair for coarse
 * and fine location and one pair for reading external storage; the outcome of each request is
 * delivered to that Fragment's permission-result callback.
 */
package pec.core.helper;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * True only when both coarse and fine location are granted; the fragment must be attached,
     * because each check reads its context.
     */
    public static boolean hasLocationPermission(Fragment context) {
        return ContextCompat.checkSelfPermission(context.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void getLocationPermission(Fragment context) {
        // 540 is the request code the fragment's result callback receives, so the callback can
        // tell this request apart.
        context.requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, 540);
    }

    public static boolean hasGalleryPermission(Fragment context) {
        return ContextCompat.checkSelfPermission(context.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void getGalleryPermission(Fragment context) {
        // 545 tags this request in the result callback, keeping it apart from the location
        // request.
        context.requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 545);
    }

}
