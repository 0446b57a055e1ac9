/*
 * Static helpers for requesting and checking runtime permissions, called from a Fragment or an
 * Activity. One group asks for read access to external storage alone, and another asks for camera,
 * read storage and write storage together. The request code passed to each request tells the
 * matching result callback which request answered. The check methods compare
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED.
 */
package com.github.io;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionUtils {
    static final int PERMISSIONS_REQUEST = 540;
    /**
     * Has the same value, 540, as PERMISSIONS_REQUEST, so a result arriving with code 540 matches
     * either constant.
     */
    static final int CAMERA_AND_STORAGE_REQUEST = 540;
    static final  int STORAGE_REQUEST = 541;
    /**
     * Used only by the public fragment request, so its result arrives with code 545, not the 541
     * used by the other storage requests.
     */
    static final int FRAGMENT_STORAGE_REQUEST = 545;

    public static void requestStorageFromFragment(Fragment fragment) {
        fragment.requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                FRAGMENT_STORAGE_REQUEST);
    }

    /**
     * Requests the same permission as requestStorageFromFragment but with STORAGE_REQUEST, so the
     * fragment's result callback receives 541.
     */
    static void requestStorageFromFragmentWithCode(Fragment fragment) {
        fragment.requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                STORAGE_REQUEST);
    }

    /**
     * The result is delivered to the activity's callback with code 541.
     */
    static void requestStorageFromActivity(AppCompatActivity appCompatActivity) {
        ActivityCompat.requestPermissions(appCompatActivity,
                new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                STORAGE_REQUEST);
    }

    static void requestAllPermissionsFromFragment(Fragment fragment) {
        fragment.requestPermissions(new String[] {Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                CAMERA_AND_STORAGE_REQUEST);
    }

    static void requestAllPermissionsFromActivity(AppCompatActivity appCompatActivity) {
        ActivityCompat.requestPermissions(appCompatActivity,
                new String[] {Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                CAMERA_AND_STORAGE_REQUEST);
    }

    public static boolean hasStoragePermission(Fragment fragment) {
        // The fragment must be attached, so that getContext() returns a context for the check.
        return ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED ;
    }
    static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED ;
    }

    static boolean hasStoragePermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED ;
    }

    static boolean hasAllPermissions(Fragment fragment) {
        // The three checks are joined with &&, so evaluation stops at the first permission not
        // granted and the method returns true only when camera, read storage and write storage are
        // all granted.
        return ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED ;
    }
    static boolean hasAllPermissions(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED ;
    }
    /**
     * Makes the same three checks, in the same order, as hasAllPermissions(Activity).
     */
    static boolean hasAllPermissionsGranted(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED ;
    }


}
