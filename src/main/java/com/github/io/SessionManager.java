/*
 * Static session helpers over the configuration DAO, plus one singleton that times app-lock
 * checks. hasSession treats a stored MB_TOKEN longer than five characters as logged in.
 * clearSession blanks the token keys, and logout calls it as part of a wider wipe of preferences,
 * DAO tables and the payment SDK store. Other helpers enqueue a download into the external cache,
 * pull a numeric code from a message body, build biometric prompts, load RSA public keys from
 * assets and store push and analytics identifiers. The lock timing shares the field lastCheck:
 * validate reads it and clear sets it, so clear must run after a passed check for the interval to
 * start.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valvirix.cbps.CbpsSdk;
import com.telnono.lib.mpl.co.gold.fingerprint.Dialog;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.io.File;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SessionManager {
    public static final int STATUS_OK = 1;
    public static final int STATUS_FAILED = 2;
    public static final String EMPTY = "";
    public static boolean downloadEnabled = true;
    public static boolean smsEnabled = true;
    public static boolean biometricEnabled = true;
    // App-lock interval: LaunchGuardActivity asks for the password again once this much time has
    // passed since the last check.
    static final long LOCK_INTERVAL_MS = 5 * 60 * 1000;
    private static SessionManager instance;
    /**
     * elapsedRealtime milliseconds of the last recorded check; 0 means none yet in this process.
     * elapsedRealtime counts from boot, so changing the wall clock does not affect it.
     */
    private long lastCheck;

    public static boolean hasSession(Context context) {
        // The stored value must not be null; an empty or short value of five characters or fewer
        // means no session.
        return DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.MB_TOKEN).length() > 5;
    }

    /**
     * Each group runs in its own try, so a failure in one still lets the later groups run, ending
     * with the payment SDK wipe.
     */
    public static void logout(Context context) {
        Dao.getInstance(context).Preferences.setBoolean(Preferenses.isRegistered, false);
        Dao.getInstance(context).Preferences.setInteger(Preferenses.Profile, 0);
        try {
            clearSession(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.PREF_R, "");
            DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.PREF_S, "");
            DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.TP_TOKEN, "");
            DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.TPL, "0");
            DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.LOPASKAH, "");
            DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.KNC, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DaoRegistry.getInstance(context).cardDao.deleteAll();
            DaoRegistry.getInstance(context).transactionDao.deleteAll();
            DaoRegistry.getInstance(context).phoneDao.deleteAll();
            DaoRegistry.getInstance(context).billsDao.deleteAll();
            DaoRegistry.getInstance(context).topupDao.deleteAll();
            // After this deleteAll, the three set calls below write PROFILE_INFO, MOBILE and
            // LAST_LOGIN back as empty strings, so those keys exist after logout.
            DaoRegistry.getInstance(context).configurationDao.deleteAll();
            DaoRegistry.getInstance(context).messageInboxDao.deleteAll();
            DaoRegistry.getInstance(context).transactionDao.deleteAll();
            DaoRegistry.getInstance(context).messageInboxDao.deleteAll();
            DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.PROFILE_INFO, "");
            DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.MOBILE, "");
            DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.LAST_LOGIN, "");
            DaoRegistry.getInstance(context).kahrobaCardDao.deleteAllTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            CbpsSdk.getPaymentService().wipe();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void clearSession(Context context) {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.MB_TOKEN, EMPTY);
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.MB_USER, EMPTY);
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.LOPASFIN, EMPTY);
    }

    /**
     * Returns the DownloadManager id, which can be used to query or cancel the download; the
     * destination must be a file Uri.
     */
    private static long enqueueDownload(Context context, Uri source, String title, Uri destination) {
        DownloadManager.Request request = new DownloadManager.Request(source);
        request.setTitle(title);
        request.setDestinationUri(destination);
        return ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).
                enqueue(request);
    }

    /**
     * The file always lands at the path from getTransactionsFilePath, which ignores its name
     * argument, so each download goes to the same file in the external cache.
     */
    public static long downloadFile(Context context, String url, String path, String title) {
        return enqueueDownload(context,
                Uri.parse(url),
                title,
                Uri.fromFile(new File(getTransactionsFilePath(context, path))));
    }

    public static String getTransactionsFilePath(Context context, String name) {
        return context.getExternalCacheDir() + File.separator + "TOP_TRANSACTIONS.xlsx";
    }

    // Returns the last run of digits in the text.
    private static String extractDigits(String target) throws Exception {
        String result = "";
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(target);
        // Each find overwrites result, e.g. "Code 1234 valid 56" yields "56"; with no digits the
        // result stays "".
        while (matcher.find()) {
            result = matcher.group();
        }
        return result;
    }

    // Picks a code from the lines of a message that mention a code.
    private static String parseCode(String source) {
        try {
            String[] arr = source.split("\\n");
            ArrayList<String> codes = new ArrayList<>();
            for (String s : arr) {
                if (s.contains("رمز") || s.contains("Code")) {
                    codes.add(s);
                }
            }
            // With one matching line, its last digit run is returned. With two, the first run
            // longer than five digits wins, else "". Three or more lines give "". For example,
            // lines "Code 123" and "Code 4567890" return "4567890".
            if (codes.size() == 0) {
                return "";
            } else if (codes.size() == 1) {
                return extractDigits(codes.get(0));
            } else if (codes.size() == 2) {
                String code1 = extractDigits(codes.get(0));
                String code2 = extractDigits(codes.get(1));
                if (!code1.isEmpty() && code1.length() > 5) {
                    return code1;
                } else if (!code2.isEmpty() && code2.length() > 5) {
                    return code2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The two dialog builders differ only in the value passed to setAllowedAuthenticators.
     */
    public static Dialog buildBiometricDialogShort(AppCompatActivity activity) {
        return new Dialog.Builder(activity)
                .setTitle("تایید هویت")
                .setNegativeButtonText("انصراف")
                .setDescription("برای ورود، از سنسورهای بیومتریک دستگاه خود استفاده نمایید.")
                .setSubtitle("")
                .setAllowedAuthenticators(15)
                .build();
    }

    public static Dialog buildBiometricDialog(AppCompatActivity activity) {
        return new Dialog.Builder(activity)
                .setTitle("تایید هویت")
                .setNegativeButtonText("انصراف")
                .setDescription("برای ورود، از سنسورهای بیومتریک دستگاه خود استفاده نمایید.")
                .setSubtitle("")
                .setAllowedAuthenticators(255)
                .build();
    }

    /**
     * Reads the whole asset into a buffer sized by available() and parses it as an X.509-encoded
     * RSA public key. Any failure is printed and null is returned, so callers must check for null.
     */
    public static PublicKey loadSmpPublicKey(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("emv/smpPublicKey");
            byte[] keyBuffer = new byte[inputStream.available()];
            inputStream.read(keyBuffer);
            inputStream.close();
            X509EncodedKeySpec pubKey = new X509EncodedKeySpec(keyBuffer);
            return KeyFactory.getInstance("RSA").generatePublic(pubKey);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static PublicKey loadTspPublicKey(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("emv/tspPublicKey");
            byte[] keyBuffer = new byte[inputStream.available()];
            inputStream.read(keyBuffer);
            inputStream.close();
            X509EncodedKeySpec pubKey = new X509EncodedKeySpec(keyBuffer);
            return KeyFactory.getInstance("RSA").generatePublic(pubKey);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Never returns null; "" means no code was found.
     */
    public static String getCode(String smsBody) {
        return parseCode(smsBody);
    }

    public static void saveFcmToken(Context context, String token) {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.FCM_TOKEN, token);
        // Stored as the text "false" each time a token is saved, so every new token is recorded as
        // not yet sent.
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.IS_FCM_TOKEN_SENT, "false");
    }

    /**
     * Walks the ContextWrapper chain recursively, e.g. a theme wrapper around an Activity returns
     * that Activity. A chain that ends in a context which is neither an Activity nor a wrapper
     * gives null.
     */
    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void setAnalyticsUserId(Context context) throws Exception {
        String id = DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.EXT_TOKEN);
        // An empty id is skipped; otherwise the same id goes to both Analytics and Crashlytics.
        if (!id.isEmpty()) {
            FirebaseAnalytics.getInstance(context).setUserId(id);
            FirebaseCrashlytics.getInstance().setUserId(id);
        }
    }

    public static void setVerified(Context context) {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.TRUPD, "true");
    }

    // Hides the progress indicator of a screen that shows one (an ActivityHost).
    public static void hideProgress(Activity activity) {
        if (activity instanceof ActivityHost) {
            ((ActivityHost) activity).hideProgress();
        }
    }

    /**
     * synchronized, so two threads calling at once still share a single instance.
     */
    public static synchronized SessionManager getInstance() {
        if (instance == null)
            instance = new SessionManager();
        return instance;
    }

    // True when no check has run yet in this process or the lock interval has passed since the
    // last one; post marks a check that the caller then records with clear().
    public boolean validate(boolean post) {
        long now = android.os.SystemClock.elapsedRealtime();
        // With the interval at 300000 ms, a check recorded at 1000000 makes validate false at
        // 1200000 (difference 200000) and true from 1300000 on.
        return lastCheck == 0 || now - lastCheck >= LOCK_INTERVAL_MS;
    }

    // Records now as the last check, so validate is false until the interval has passed again.
    public void clear() {
        lastCheck = android.os.SystemClock.elapsedRealtime();
    }

    public interface ActionCallback {
        void onAction();
    }

}
