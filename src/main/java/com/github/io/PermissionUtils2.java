/*
 * Requests and checks runtime permissions for a Fragment in matched pairs. Each request method
 * asks for a fixed set of permissions under its own request code, and the fragment receives the
 * answer through its own permission-result callback. Each has… method reports true only when every
 * permission in the same set is already granted. Storage is covered twice, with identical
 * permissions but separate request codes and separately named methods.
 */
package com.github.io;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionUtils2 {

    /**
     * Request codes let the fragment's result callback tell the requests apart; the two storage
     * requests ask for the same permission but use 545 and 541.
     */
    private static final int REQUEST_CODE_LOCATION = 540;

    private static final int REQUEST_CODE_STORAGE = 545;

    private static final int REQUEST_CODE_STORAGE_LEGACY = 541;

    private static final int REQUEST_CODE_CAMERA_STORAGE = 542;

    public static void requestStoragePermission(Fragment fragment) {
        // The request is tied to the fragment, so the result goes to that fragment rather than to
        // its activity.
        fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_CODE_STORAGE);
    }


    public static void requestLocationPermissions(Fragment fragment) {
        fragment.requestPermissions(new String[]{

                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_CODE_LOCATION);
    }

    static void requestStorageWithLegacyCode(Fragment fragment) {
        fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_CODE_STORAGE_LEGACY);
    }

    static void requestCameraAndStoragePermissions(Fragment fragment) {
        fragment.requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_CAMERA_STORAGE);
    }


    public static boolean hasStoragePermission(Fragment fragment) {
        // Call only while the fragment is attached, because getContext() returns null otherwise.
        return ContextCompat.checkSelfPermission(fragment.getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationPermissions(Fragment fragment) {
        // Both location permissions must be granted; if coarse is denied, the && short-circuits
        // and fine is never checked.
        return ContextCompat.checkSelfPermission(fragment.getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(fragment.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Performs the same single READ_EXTERNAL_STORAGE check as hasStoragePermission.
     */
    static boolean hasStoragePermissionCompat(Fragment fragment) {
        return ContextCompat.checkSelfPermission(fragment.getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only when camera, read storage and write storage are all granted; checking
     * stops at the first denial.
     */
    static boolean hasCameraAndStoragePermissions(Fragment fragment) {
        return ContextCompat.checkSelfPermission(fragment.getContext(),
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(fragment.getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(fragment.getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
