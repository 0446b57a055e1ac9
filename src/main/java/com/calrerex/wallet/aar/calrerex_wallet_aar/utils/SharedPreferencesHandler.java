package com.calrerex.wallet.aar.calrerex_wallet_aar.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.math.BigInteger;
import java.util.Locale;

/**
 * The wallet's user data (KYC fields, back-end token, language, flags) in shared preferences. Screens
 * build it as a field initialiser, before they have a context, with null or with themselves not yet
 * attached: such a handler uses the preferences of the last handler built with a context, and reads
 * nothing before one exists.
 */
public class SharedPreferencesHandler {
    private static SharedPreferences shared;

    public SharedPreferencesHandler(Context context) {
        boolean attached = !(context instanceof ContextWrapper) || ((ContextWrapper) context).getBaseContext() != null;
        if (context != null && attached) {
            shared = context.getApplicationContext().getSharedPreferences("calrerex_user", Context.MODE_PRIVATE);
        }
    }

    private String load(String key) {
        return shared == null ? null : shared.getString(key, null);
    }

    private boolean flag(String key) {
        return shared != null && shared.getBoolean(key, false);
    }

    private void save(String key, String value) {
        if (shared != null) shared.edit().putString(key, value).apply();
    }

    private void save(String key, boolean value) {
        if (shared != null) shared.edit().putBoolean(key, value).apply();
    }

    public String loadTokenReal() { return load("token"); }
    public void saveTokenReal(String token) { save("token", token); }
    public String loadActivationCodeReal() { return load("activation_code"); }
    public String loadFirstName() { return load("first_name"); }
    public void saveFirstName(String value) { save("first_name", value); }
    public String loadFamily() { return load("family"); }
    public void saveFamily(String value) { save("family", value); }
    public String loadNationalCode() { return load("national_code"); }
    public void saveNationalCode(String value) { save("national_code", value); }
    public String loadPhoneNumber() { return load("phone"); }
    public void savePhoneNumber(String value) { save("phone", value); }
    public void saveBirthDate(String value) { save("birth_date", value); }
    public void saveIban(String value) { save("iban", value); }
    public void saveCalrerexID(String value) { save("federation_id", value); }
    public String loadCalrerexID() { return load("federation_id"); }
    public void savestellarID(String value) { save("stellar_id", value); }
    public boolean getIsKVCDone() { return flag("kyc_done"); }
    public void saveIsKVCDone(boolean value) { save("kyc_done", value); }
    public void setIsRegister(boolean value) { save("is_register", value); }
    public void setIsFirstTime(boolean value) { save("is_first_time", value); }

    /** Whether the device language is Persian (messages and lists are then shown in Persian). */
    public boolean isFa() {
        return "fa".equals(Locale.getDefault().getLanguage());
    }

    /** When the current lock period began (milliseconds); 0 when none was recorded. */
    public BigInteger getStartLockTime() {
        String start = load("start_lock_time");
        return start == null ? BigInteger.ZERO : new BigInteger(start);
    }
}
