package com.github.io;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;

import java.util.List;

/**
 * RootAndHookGuard
 * <p>
 * Runs root, root app, emulator, hook, debug and signature checks and
 * closes the activity when one of them fails.
 */
public class RootAndHookGuard {

    /**
     * The Activity that is closed when a check fails.
     */
    private final AppCompatActivity activity;

    /**
     * Skip root/hook checks
     */
    private final boolean skipChecks;

    /**
     * activity is the one that every failed check finishes.
     */
    public RootAndHookGuard(AppCompatActivity mActivity, boolean skipChecks) {
        this.skipChecks = false;
        this.activity = mActivity;
    }

    /**
     * Checks if any known root or hooking apps are installed.
     *
     * @param context pass any context to access package manager
     * @return true if such an app is found
     */
    private static boolean hasRootManagerApp(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Every installed application is scanned, and only exact package-name matches count.
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals("stericson.busybox") ||
                    packageInfo.packageName.equals("de.robv.android.xposed.installer") ||
                    packageInfo.packageName.equals("com.saurik.substrate") ||
                    packageInfo.packageName.equals("eu.chainfire.supersu") ||
                    packageInfo.packageName.equals("com.noshufou.android.su") ||
                    packageInfo.packageName.equals("com.koushikdutta.superuser") ||
                    packageInfo.packageName.equals("com.zachspong.temprootremovejb") ||
                    packageInfo.packageName.equals("com.ramdroid.appquarantine") ||
                    packageInfo.packageName.equals("com.topjohnwu.magisk")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs all security checks if not skipped.
     */
    private void runAllChecks() {
        // Checks run in this order. A failed check calls finish() but does not return, so later
        // checks still run and may show their own messages. An exception skips the remaining
        // checks and is reported as status 505 instead of closing the activity.
        try {
            enforceEmulatorCheck(activity);
            enforceRootAccess(activity);
            enforceLicenseCheck(activity);
            enforceHookCheck(activity);
            enforceRootManagerCheck(activity);
            enforceDebugCheck(activity);
        } catch (Exception e) {
            e.printStackTrace();
            Analytics2.reportStatus(activity.getApplicationContext(), 505, "not_ok");
        }
    }

    /**
     * If a known root or hooking app (Magisk, Xposed) is installed, block the user.
     */
    private void enforceRootManagerCheck(Context context) throws Exception {
        if (!skipChecks && hasRootManagerApp(context)) {
            Toast.makeText(context, context.getString(R.string.m6), Toast.LENGTH_SHORT).show();
            Analytics2.onRootAppDetected(context);
            //noinspection ConstantConditions
            activity.finish();
        }
    }

    /**
     * If device is rooted, block the usage.
     */
    private void enforceRootAccess(Context context) throws Exception {
        if (!skipChecks && isRooted(context)) {
            Toast.makeText(context, context.getString(R.string.m1), Toast.LENGTH_SHORT).show();
            Analytics2.onRootDetected(context);
            //noinspection ConstantConditions
            activity.finish();
        }
    }

    /**
     * If the app is running on an emulator, block usage.
     */
    private void enforceEmulatorCheck(final Context context) throws Exception {
        if (!skipChecks) {
            // Telephony checks are off, and these launcher packages are also matched. The verdict
            // is handled in the callback, where exceptions are only logged and never reach
            // runAllChecks.
            EmulatorDetector.with(context).setCheckTelephony(false).addPackageName("com.bluestacks").addPackageName("com.google.android.launcher.layouts.genymotion").addPackageName("com.bignox.app").addPackageName("com.vphone.launcher").addPackageName("com.mumu.store").addPackageName("com.genymotion.player").addPackageName("com.bluestacks.appmart").setDebug(false).detect(emualtor -> {
                try {
                    if (emualtor) {
                        Toast.makeText(context, context.getString(R.string.m2), Toast.LENGTH_SHORT).show();
                        Analytics2.onEmulatorDetected(context);
                        //noinspection ConstantConditions
                        activity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * If Xposed or Substrate hooks show up in the stack trace, block execution.
     */
    private void enforceHookCheck(Context context) throws Exception {
        if (!skipChecks && isHookedByFramework(context)) {
            Toast.makeText(context, context.getString(R.string.m4), Toast.LENGTH_SHORT).show();
            Analytics2.onHookDetected(context);
            //noinspection ConstantConditions
            activity.finish();
        }
    }

    /**
     * If the app is not trusted, block the app.
     */
    private void enforceIntegrityCheck(Context context) throws Exception {
        if (!skipChecks && isNotTrusted(context)) {
            Toast.makeText(context, context.getString(R.string.m7), Toast.LENGTH_SHORT).show();
            //noinspection ConstantConditions
            activity.finish();
        }
    }

    /**
     * If debugging is detected or ADB is enabled, block the user.
     */
    private void enforceDebugCheck(Context context) throws Exception {
        if (!skipChecks && Analytics2.isDebugging(context)) {
            Toast.makeText(context, context.getString(R.string.m5), Toast.LENGTH_SHORT).show();
            Analytics2.onDebugDetected(context);
            //noinspection ConstantConditions
            activity.finish();
        }
        // Debugging and ADB are checked independently; if both hit, finish and onDebugDetected run
        // twice.
        if (!skipChecks && isAdbEnabled(context)) {
            Toast.makeText(context, context.getString(R.string.m8), Toast.LENGTH_SHORT).show();
            Analytics2.onDebugDetected(context);
            //noinspection ConstantConditions
            activity.finish();
        }
    }

    /**
     * If the signature check does not return VALID, block user.
     */
    private void enforceLicenseCheck(Context context) throws Exception {
        if (!skipChecks && isLicenseInvalid(context)) {
            Toast.makeText(context, context.getString(R.string.m3), Toast.LENGTH_SHORT).show();
            Analytics2.onLicenseInvalid(context);
            //noinspection ConstantConditions
            activity.finish();
        }
    }

    private static boolean isRooted(Context context) {
        // Either platform root detection or root indicators is enough to count as rooted.
        return Analytics2.isDeviceRooted(context) || Analytics2.hasRootIndicators();
    }

    private static boolean isAdbEnabled(Context context) {
        // context is not passed on.
        return Analytics2.isAdbEnabled();
    }

    private static boolean isHookedByFramework(Context context) {
        try {
            // The exception is thrown and caught only to capture the current call stack.
            throw new Exception("blah");
        } catch (Exception e) {
            int zygoteInitCallCound = 0;
            for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                if (stackTraceElement.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    zygoteInitCallCound++;
                    // A second ZygoteInit frame in the stack counts as hooked.
                    if (zygoteInitCallCound == 2) {
                        return true;
                    }
                }
                // Only these exact class and method pairs match.
                if (stackTraceElement.getClassName().equals("com.saurik.substrate.MS$2") && stackTraceElement.getMethodName().equals("invoked")) {
                    return true;
                }
                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("main")) {
                    return true;
                }
                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("handleHookedMethod")) {
                    return true;
                }
            }
            return false;
        }
    }

    private static boolean isNotTrusted(Context context) {
        return !Analytics2.isTrusted(context);
    }

    private static boolean isLicenseInvalid(Context context) {
        // Any result other than VALID counts as invalid.
        return SignatureVerifier2.verifySignature(context, Analytics2.getExpectedSignature()) != ValidationState.VALID;
    }

    /**
     * Runs only the emulator and root checks. Exceptions are logged but not reported, unlike in
     * runAllChecks.
     */
    public void runLightChecks() {
        try {
            enforceEmulatorCheck(activity);
            enforceRootAccess(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs all security checks.
     */
    public void run() {
        runAllChecks();
    }
}
