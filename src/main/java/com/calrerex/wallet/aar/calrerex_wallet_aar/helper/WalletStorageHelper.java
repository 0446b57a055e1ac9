/*
 * Keeps the wallet's data in one private preferences file behind the LocalStore getters and
 * setters: the main and test account ids, the encrypted phrase and passphrase, the balances, the
 * available balance and the PIN switches. Each setter writes only its own key with apply(), so the
 * write reaches disk later, while a getter called right afterwards already reads the new in-memory
 * value. Only clearLocalStore writes synchronously and reports the outcome. Balances are stored as
 * one Gson JSON array string.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.LocalStore;
import com.google.gson.Gson;

import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse;

/** LocalStore kept in the module's shared preferences; balances are stored as JSON. */
public final class WalletStorageHelper implements LocalStore {
    /**
     * The file name every value is saved under; renaming it leaves all saved values behind in the
     * old file.
     */
    private static final String PREFS = "calrerex_wallet";
    private final SharedPreferences prefs;

    public WalletStorageHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A key that was never written gives null, which callers read as "not set".
     */
    private String get(String key) { return prefs.getString(key, null); }
    /**
     * In SharedPreferences, putting a null string removes the key, so a null setter argument
     * clears the value rather than storing text.
     */
    private void put(String key, String value) { prefs.edit().putString(key, value).apply(); }
    private void put(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }

    @Override public String getStellarAccountIdTest() { return get("account_id_test"); }
    @Override public void setStellarAccountIdTest(String accountId) { put("account_id_test", accountId); }
    @Override public String getEncryptedPhrase() { return get("phrase"); }
    @Override public String getEncryptedPhraseTest() { return get("phrase_test"); }
    @Override public void setEncryptedPhrase(String phrase) { put("phrase", phrase); }
    @Override public void setEncryptedPhraseTest(String phrase) { put("phrase_test", phrase); }
    @Override public String getEncryptedPassphrase() { return get("passphrase"); }
    @Override public String getEncryptedPassphraseTest() { return get("passphrase_test"); }
    @Override public void setEncryptedPassphrase(String encryptedPassphrase) { put("passphrase", encryptedPassphrase); }
    @Override public void setEncryptedPassphraseTest(String encryptedPassphrase) { put("passphrase_test", encryptedPassphrase); }
    @Override public String getStellarAccountId() { return get("account_id"); }
    @Override public void setStellarAccountId(String accountId) { put("account_id", accountId); }

    /**
     * A stored "[]" comes back as an empty array, while a missing key comes back as null, so
     * "never saved" and "saved with no balances" stay different.
     */
    @Override public AccountResponse.Balance[] getBalances() {
        String json = get("balances");
        return json == null ? null : new Gson().fromJson(json, AccountResponse.Balance[].class);
    }

    @Override public void setBalances(AccountResponse.Balance[] balances) {
        // A null array removes the key, so a later getBalances returns null again.
        put("balances", balances == null ? null : new Gson().toJson(balances));
    }

    @Override public String getAvailableBalance() { return get("available_balance"); }
    @Override public void setAvailableBalance(String balance) { put("available_balance", balance); }
    /**
     * An unset flag reads as false, so a fresh install starts with the secret-key restore mode and
     * no PIN prompts.
     */
    @Override public boolean getIsRecoveryPhrase() { return prefs.getBoolean("is_recovery_phrase", false); }
    @Override public void setIsRecoveryPhrase(boolean isRecoveryPhrase) { put("is_recovery_phrase", isRecoveryPhrase); }
    @Override public void setShowPinOnSend(boolean showPinOnSend) { put("pin_on_send", showPinOnSend); }
    @Override public boolean getShowPinOnSend() { return prefs.getBoolean("pin_on_send", false); }
    @Override public boolean getShowPinOnOpenApp() { return prefs.getBoolean("pin_on_open", false); }
    @Override public void setShowPinOnOpenApp(boolean showPinOnOpenApp) { put("pin_on_open", showPinOnOpenApp); }
    /**
     * commit() writes synchronously and returns false if the write failed; it wipes every key,
     * including the encrypted phrase, not just the balances.
     */
    @Override public boolean clearLocalStore() { return prefs.edit().clear().commit(); }

    /**
     * Both balance keys are removed in one edit, so the JSON balances and the available-balance
     * text disappear together.
     */
    @Override public void clearBalance() {
        prefs.edit().remove("balances").remove("available_balance").apply();
    }
}
