/*
 * Checks and requests Android runtime permissions for the camera and for reading and writing
 * external storage. The has* methods ask ContextCompat.checkSelfPermission about each permission
 * in turn and return true only when every permission they ask about is granted. The request
 * methods and getGalleryPermission build a String array of permission names and pass it to
 * Fragment.requestPermissions with a numeric request code. Every method also rewrites the two
 * shared static counters, so the values one call leaves there decide which branch the next call
 * takes.
 */
package pec.core.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

/**
 * Static helpers that check and request camera and storage runtime permissions for a Fragment;
 * each check compares against PackageManager.PERMISSION_GRANTED.
 */
public class PermissionUtils {
    // Counters that only steer the control flow; they carry no permission state.
    private static int flowState = 0;
    /**
     * Every update takes a non-negative sum modulo 128, so both counters stay within 0 to 127, and
     * the methods branch on the parity of these sums.
     */
    private static int flowSeed = 1;

    /**
     * Checks CAMERA, then READ_EXTERNAL_STORAGE, then WRITE_EXTERNAL_STORAGE against the
     * fragment's context, and stops at the first one not granted, so a true result needs all
     * three.
     */
    static boolean hasCameraAndStoragePermissions(Fragment fragment) {
        int first = flowSeed + 21;
        flowState = first % 128;
        if (ContextCompat.checkSelfPermission(fragment.getContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            flowState = (flowSeed + 115) % 128;
            if (ContextCompat.checkSelfPermission(fragment.getContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                int next = flowSeed + 45;
                flowState = next % 128;
                if (next % 2 != 0) {
                    ContextCompat.checkSelfPermission(fragment.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
                    // always throws ArithmeticException on this branch
                    int trap = 69 / 0;
                }
                if (ContextCompat.checkSelfPermission(fragment.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    int last = flowState + 51;
                    flowSeed = last % 128;
                    if (last % 2 == 0) {
                        // always throws NullPointerException on this branch
                        ((Object) null).hashCode();
                    }
                    return true;
                }
            }
        }
        // Reached when any of the three checks fails, and it ends in false.
        int last = flowSeed + 29;
        flowState = last % 128;
        if (last % 2 != 0) {
            // always throws NullPointerException on this branch
            int length = ((Object[]) null).length;
        }
        return false;
    }

    /**
     * Runs the same read-storage check as hasGalleryPermission, but it takes a Context directly,
     * so no Fragment is needed.
     */
    static boolean hasReadStoragePermission(Context context) {
        flowSeed = (flowState + 1) % 128;
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            flowState = (flowSeed + 101) % 128;
            flowState = (flowSeed + 119) % 128;
            return true;
        }
        int next = flowSeed + 103;
        flowState = next % 128;
        if (next % 2 != 0) {
            // always throws ArithmeticException on this branch
            int trap = 90 / 0;
        }
        return false;
    }

    /**
     * Returns true only when READ_EXTERNAL_STORAGE is granted; any other checkSelfPermission
     * result, such as PERMISSION_DENIED, gives false.
     */
    public static boolean hasGalleryPermission(Fragment fragment) {
        int first = flowSeed + 23;
        flowState = first % 128;
        if (first % 2 != 0) {
            ContextCompat.checkSelfPermission(fragment.getContext(), "android.permission.READ_EXTERNAL_STORAGE");
            // always throws NullPointerException on this branch
            int length = ((Object[]) null).length;
        }
        Context context = fragment.getContext();
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            flowState = (flowSeed + 111) % 128;
            return false;
        }
        flowSeed = (flowState + 25) % 128;
        int next = flowSeed + 45;
        flowState = next % 128;
        if (next % 2 != 0) {
            // always throws ArithmeticException on this branch
            int trap = 53 / 0;
        }
        return true;
    }

    /**
     * Asks for the camera and both storage permissions in one prompt. The request code comes back
     * with the result in the fragment's permission callback, so a handler tells this prompt apart
     * by 540 or 19395.
     */
    static void requestCameraAndStoragePermissions(Fragment fragment) {
        int first = flowSeed + 33;
        flowState = first % 128;
        String[] permissions;
        int readIndex;
        if (first % 2 == 0) {
            permissions = new String[3];
            permissions[0] = "android.permission.CAMERA";
            readIndex = 1;
        } else {
            permissions = new String[5];
            permissions[0] = "android.permission.CAMERA";
            readIndex = 0;
        }
        // Because 33 and 71 are both odd, first and next always share parity. For example,
        // flowSeed 1 gives first 34 and next 72, both even, so the three-slot array [CAMERA, READ,
        // WRITE] is sent with code 540.
        int next = flowSeed + 71;
        flowState = next % 128;
        if (next % 2 == 0) {
            permissions[readIndex] = "android.permission.READ_EXTERNAL_STORAGE";
            permissions[2] = "android.permission.WRITE_EXTERNAL_STORAGE";
            fragment.requestPermissions(permissions, 540);
        } else {
            permissions[readIndex] = "android.permission.READ_EXTERNAL_STORAGE";
            permissions[3] = "android.permission.WRITE_EXTERNAL_STORAGE";
            fragment.requestPermissions(permissions, 19395);
        }
    }

    /**
     * Asks for READ_EXTERNAL_STORAGE alone. With flowState 0, first is 19, which is odd, so the
     * request uses code 541.
     */
    static void requestReadStoragePermission(Fragment fragment) {
        int first = flowState + 19;
        flowSeed = first % 128;
        String[] permissions = new String[1];
        int requestCode;
        if (first % 2 != 0) {
            permissions[0] = "android.permission.READ_EXTERNAL_STORAGE";
            requestCode = 541;
        } else {
            // index 1 is out of bounds: this branch always throws
            permissions[1] = "android.permission.READ_EXTERNAL_STORAGE";
            requestCode = 28319;
        }
        flowSeed = (flowState + 45) % 128;
        // requestPermissions only starts the prompt; the user's answer arrives later through the
        // fragment's callback, so this method returns nothing.
        fragment.requestPermissions(permissions, requestCode);
        int last = flowState + 89;
        flowSeed = last % 128;
        if (last % 2 == 0) {
            // always throws NullPointerException on this branch
            ((Object) null).hashCode();
        }
    }

    /**
     * Always asks for READ_EXTERNAL_STORAGE with code 545, which differs from the 541 used by
     * requestReadStoragePermission, so the result callback can tell the two requests apart.
     */
    public static void getGalleryPermission(Fragment fragment) {
        flowSeed = (flowState + 77) % 128;
        String[] permissions = new String[1];
        permissions[0] = "android.permission.READ_EXTERNAL_STORAGE";
        fragment.requestPermissions(permissions, 545);
        int next = flowSeed + 45;
        flowState = next % 128;
        if (next % 2 != 0) {
            // always throws NullPointerException on this branch
            int length = ((Object[]) null).length;
        }
    }
}
