package com.github.io;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.provider.MediaStore;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telnono.lib.platform.tools.Sec;

import java.io.File;
import java.util.List;

/**
 * Version B's analytics (events go to Firebase Analytics, parameters p1, p2, ... in the caller's order), with the
 * small checks that sit beside it: national-code validation, connectivity, image sharing, and the device checks
 * RootAndHookGuard runs (root, debugger, ADB, signing certificate).
 */
public class Analytics2 {

    /** Places where the su binary lives on a rooted device. */
    private static final String[] SU_PATHS = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
            "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

    public static void logEvent(Context context, String name, AnalyticsEvent event) {
        Bundle bundle = new Bundle();
        if (event != null) {
            List<String> params = event.getParams();
            for (int i = 0; i < params.size(); i++) {
                bundle.putString("p" + (i + 1), params.get(i));
            }
        }
        try {
            FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** An event named by its code, with where it came from. */
    public static void logEvent(Context context, int code, String source) {
        logEvent(context, "event_" + code, new AnalyticsEvent(source));
    }

    public static void trackEvent(Context context, String name, AnalyticsEvent event) {
        logEvent(context, name, event);
    }

    /** A tap on a snackbar's action: the target service, the place, whether it was the main action, its label. */
    public static void trackEvent(Context context, int action, String source, boolean primary, String label) {
        logEvent(context, "action_click", new AnalyticsEvent(action, source, primary, label));
    }

    public static void sendEvent(Context context, String name, AnalyticsEvent event) {
        logEvent(context, name, event);
    }

    public static void trackScreen(Context context, Object screen, String source) {
        logEvent(context, "screen_view", new AnalyticsEvent(screen, source));
    }

    public static void logScreen(Context context, Object screen, String source) {
        trackScreen(context, screen, source);
    }

    public static void logServiceOpen(Context context, int serviceId, String source) {
        logEvent(context, "service_open", new AnalyticsEvent(serviceId, source));
    }

    public static void logServiceClick(Context context, int targetId, String source) {
        logEvent(context, "service_click", new AnalyticsEvent(targetId, source));
    }

    public static void logBannerClick(Context context, int targetId, String source) {
        logEvent(context, "banner_click", new AnalyticsEvent(targetId, source));
    }

    public static void logEventWithCode(Context context, int code, String source) {
        logEvent(context, code, source);
    }

    public static void logPurchaseResult(Context context, boolean success, int service, String trackingCode,
                                         String referenceNumber) {
        logEvent(context, success ? "purchase_success" : "purchase_failure",
                new AnalyticsEvent(service, trackingCode, referenceNumber));
    }

    public static void logResultCode(Context context, String code) {
        logEvent(context, "result_code", new AnalyticsEvent(code));
    }

    public static void track(Context context, String code) {
        logResultCode(context, code);
    }

    /** A push message was shown as a notification. */
    public static void trackNotification(Context context) {
        logEvent(context, "notification_received", null);
    }

    public static void logError(Context context, String error) {
        logEvent(context, "request_error", new AnalyticsEvent(error));
    }

    public static void logEncryption(Context context, String state) {
        logEvent(context, "card_encryption", new AnalyticsEvent(state));
    }

    public static void reportEncryptionState(Context context, String state) {
        logEncryption(context, state);
    }

    public static void reportStatus(Context context, int code, String status) {
        logEvent(context, "status", new AnalyticsEvent(code, status));
    }

    /** The sign-up's result (registered or not). */
    public static void notifyRegistration(Activity activity, boolean success) {
        logEvent(activity, "registration", new AnalyticsEvent(success));
    }

    public static void setProgressVisible(Activity activity, boolean success) {
        notifyRegistration(activity, success);
    }

    public static void handleReport(Context context, RequestInfo report) {
        logEvent(context, "report", new AnalyticsEvent(report.getName(), report.getType()));
    }

    public static void onRootDetected(Context context) {
        logEvent(context, "security_root", null);
    }

    public static void onRootAppDetected(Context context) {
        logEvent(context, "security_root_app", null);
    }

    public static void onEmulatorDetected(Context context) {
        logEvent(context, "security_emulator", null);
    }

    public static void onHookDetected(Context context) {
        logEvent(context, "security_hook", null);
    }

    public static void onDebugDetected(Context context) {
        logEvent(context, "security_debug", null);
    }

    public static void onLicenseInvalid(Context context) {
        logEvent(context, "security_signature", null);
    }

    /**
     * An Iranian national code: ten digits, the last a check digit. The first nine are weighted 10 down to 2; with
     * r = sum % 11, the check digit is r when r < 2, else 11 - r.
     */
    public static boolean isValidNationalCode(String code) {
        if (code == null || !code.matches("\\d{10}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (code.charAt(i) - '0') * (10 - i);
        }
        int r = sum % 11;
        int check = code.charAt(9) - '0';
        return r < 2 ? check == r : check == 11 - r;
    }

    public static boolean main(String code) {
        return isValidNationalCode(code);
    }

    public static boolean isValid(String code) {
        return isValidNationalCode(code);
    }

    public static boolean isValidCode(String code) {
        return isValidNationalCode(code);
    }

    public static boolean isOffline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    public static void shareImage(Context context, Bitmap bitmap, String title) {
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, null);
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static void shareBitmap(Context context, Bitmap bitmap, String title) {
        shareImage(context, bitmap, title);
    }

    /** A build signed with test keys. */
    public static boolean isDeviceRooted(Context context) {
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    /** An su binary on the device. */
    public static boolean hasRootIndicators() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDebugging(Context context) {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    /** USB debugging on: the adb daemon runs or the USB configuration includes adb. */
    public static boolean isAdbEnabled() {
        return "running".equals(systemProperty("init.svc.adbd"))
                || systemProperty("persist.sys.usb.config").contains("adb")
                || systemProperty("sys.usb.config").contains("adb");
    }

    private static String systemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Signed with the certificate the app expects. */
    public static boolean isTrusted(Context context) {
        return SignatureVerifier2.verifySignature(context, getExpectedSignature()) == ValidationState.VALID;
    }

    /** The Base64 SHA-1 of the app's signing certificate, kept in the native library. */
    public static String getExpectedSignature() {
        return new Sec().getSIGN("com.telnono.lib.mpl");
    }
}
