package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler;

import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;

import l.Encryptor;

/** Small formatting helpers shared by the wallet's screens. */
public final class PublicMethods {

    private PublicMethods() {
    }

    /** Drops trailing zeros of a decimal amount: "12.5000000" gives "12.5", "10.0000000" gives "10". */
    public static String removeZero(String value) {
        if (value == null || value.indexOf('.') < 0) return value;
        String trimmed = value.replaceAll("0+$", "");
        return trimmed.endsWith(".") ? trimmed.substring(0, trimmed.length() - 1) : trimmed;
    }

    /** A whole amount with thousands separators: "1500000" gives "1,500,000"; other text is returned as it is. */
    public static String convert(String value) {
        try {
            return String.format(java.util.Locale.US, "%,d", Long.parseLong(value.trim()));
        } catch (Exception e) {
            return value;
        }
    }

    public static void hideKeyboard(android.app.Activity activity) {
        android.view.View focus = activity.getCurrentFocus();
        if (focus == null) return;
        ((android.view.inputmethod.InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** The platform-version header of the wallet back end's requests. */
    public static String getPlatformVersion() {
        return "android-" + Build.VERSION.SDK_INT;
    }

    /** The host app's version name ("" when the package manager has none). */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The KYC body as sent: {"data": the JSON text, AES-encrypted under the MD5 hex of the stored token}. */
    public static JSONObject encryption(JSONObject json, SharedPreferencesHandler memory) {
        JSONObject enc = new JSONObject();
        try {
            String token = memory.loadTokenReal() == null ? "" : memory.loadTokenReal();
            byte[] md5 = MessageDigest.getInstance("MD5").digest(token.getBytes("UTF-8"));
            enc.put("data", new Encryptor(String.format("%032x", new BigInteger(1, md5))).encrypt(json.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enc;
    }
}
