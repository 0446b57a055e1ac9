/*
 * Decides whether the app runs on an emulator with up to three checks run in order: build
 * properties matched against marker strings, installed launchable packages from a list, and
 * optionally the network operator name. Callers create it with with, configure it through chained
 * setters, then call detect, which computes the verdict synchronously on the calling thread and
 * hands it to the listener. The package list starts from a built-in set and grows through
 * addPackageName without duplicates.
 */
package com.github.io;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells whether the app runs on an emulator: the build's identity (fingerprint, model, hardware ...) names an
 * emulator, a known emulator package is installed, or (when asked) the telephony reports an emulator's values.
 * The verdict goes to the listener.
 */
public class EmulatorDetector {

    public interface OnEmulatorDetectorListener {
        void onResult(boolean isEmulator);
    }

    /**
     * Lowercase markers, compared against lowercased build values.
     */
    private static final String[] BUILD_MARKS = {"generic", "unknown", "google_sdk", "emulator", "android sdk built for",
            "genymotion", "goldfish", "ranchu", "vbox86", "sdk_gphone", "nox", "andy", "ttvm"};
    private static final String[] EMULATOR_PACKAGES = {"com.google.android.launcher.layouts.genymotion",
            "com.bluestacks", "com.bignox.app"};

    private final Context context;
    /**
     * Filled from EMULATOR_PACKAGES in the constructor so additions change this instance only, not
     * the static array.
     */
    private final List<String> packageNames = new ArrayList<>();
    /**
     * False by default; the telephony check runs only after setCheckTelephony(true).
     */
    private boolean checkTelephony;
    private boolean debug;

    private EmulatorDetector(Context context) {
        this.context = context;
        for (String name : EMULATOR_PACKAGES) {
            packageNames.add(name);
        }
    }

    public static EmulatorDetector with(Context context) {
        return new EmulatorDetector(context);
    }

    public EmulatorDetector setCheckTelephony(boolean checkTelephony) {
        this.checkTelephony = checkTelephony;
        return this;
    }

    public EmulatorDetector addPackageName(String packageName) {
        // A name already in the list is skipped, so each package is queried once.
        if (!packageNames.contains(packageName)) {
            packageNames.add(packageName);
        }
        return this;
    }

    public EmulatorDetector setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public void detect(OnEmulatorDetectorListener listener) {
        // Short-circuit order: packages are checked only if the build looks real, and telephony
        // only if both earlier checks find nothing and it was enabled.
        boolean result = checkBuild() || checkPackages() || (checkTelephony && checkTelephony());
        if (debug) {
            android.util.Log.d("EmulatorDetector", "emulator: " + result);
        }
        // With a null listener the verdict is still computed and logged in debug mode, but goes
        // nowhere.
        if (listener != null) {
            listener.onResult(result);
        }
    }

    private boolean checkBuild() {
        String[] values = {Build.FINGERPRINT, Build.MODEL, Build.MANUFACTURER, Build.HARDWARE, Build.PRODUCT,
                Build.BRAND, Build.DEVICE, Build.BOARD};
        for (String value : values) {
            // Build fields that are null are skipped.
            if (value == null) {
                continue;
            }
            String lower = value.toLowerCase();
            for (String mark : BUILD_MARKS) {
                // A value matches when it starts with a marker or contains the marker followed by
                // "_" or "/"; e.g. a fingerprint "google/generic_x86/..." contains "generic_" and
                // returns true.
                if (lower.equals(mark) || lower.startsWith(mark) || lower.contains(mark + "_") || lower.contains(mark + "/")) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean checkPackages() {
        PackageManager pm = context.getPackageManager();
        for (String name : packageNames) {
            // A package counts only when it is installed with a launchable activity;
            // getLaunchIntentForPackage returns null otherwise.
            if (pm.getLaunchIntentForPackage(name) != null) {
                return true;
            }
        }
        return false;
    }

    /** The emulator's fixed line number and operator. */
    private boolean checkTelephony() {
        // Only the operator name is compared, case-insensitively, with "android"; any exception,
        // such as a null telephony service, counts as not an emulator.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = tm.getNetworkOperatorName();
            return "android".equalsIgnoreCase(operator);
        } catch (Exception e) {
            return false;
        }
    }
}
