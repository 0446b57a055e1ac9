package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse;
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

    public static void showKeyboard(android.app.Activity activity, android.view.View view) {
        if (view == null) return;
        ((android.view.inputmethod.InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
    }

    /** The account's native balance (0 when it holds none). */
    public static double getBalance(AccountResponse account) {
        if (account.getBalances() != null) {
            for (AccountResponse.Balance balance : account.getBalances()) {
                if ("native".equals(balance.getAssetType())) return Double.parseDouble(balance.getBalance());
            }
        }
        return 0;
    }

    /** value cut (not rounded) to n decimals: (2.34567, 2) gives "2.34". */
    public static String getDecimalToN(Double value, int n, AssetsDecimalManager manager) {
        return new java.math.BigDecimal(String.valueOf(value)).setScale(n, java.math.RoundingMode.DOWN).toPlainString();
    }

    /** A UTC time "yyyy-MM-ddTHH:mm:ssZ" in the device's time zone, in the same form without the zone. */
    public static String convertUtcDateToLocalTimeZone(String utc) {
        try {
            java.text.SimpleDateFormat in = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US);
            in.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(in.parse(utc));
        } catch (Exception e) {
            return utc;
        }
    }

    /** A Gregorian "yyyy-MM-dd" as the Iranian (solar hijri) date "yyyy/MM/dd"; other text is returned as it is. */
    public static String convertDate(String date) {
        try {
            java.util.Date day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(date);
            return new android.icu.text.SimpleDateFormat("yyyy/MM/dd", new android.icu.util.ULocale("en@calendar=persian")).format(day);
        } catch (Exception e) {
            return date;
        }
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

    /** True when the text holds a character of the Arabic-script block (U+0600..U+06E0), as Persian words do. */
    public static boolean isProbablyPersian(String text) {
        return text.codePoints().anyMatch(c -> c >= 0x0600 && c <= 0x06E0);
    }
}
