package account;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The wallet's key accounts (aliases of the key pairs MnemonicCodec keeps), in shared preferences.
 * The first call creates the single account the wallet uses.
 */
public final class AccountStorage {
    private final SharedPreferences prefs;

    public AccountStorage(Context context) {
        prefs = context.getSharedPreferences("calrerex_accounts", Context.MODE_PRIVATE);
    }

    public List<String> getAccounts() {
        String stored = prefs.getString("accounts", null);
        if (stored == null || stored.isEmpty()) {
            stored = "wallet";
            prefs.edit().putString("accounts", stored).apply();
        }
        return new ArrayList<>(Arrays.asList(stored.split(",")));
    }
}
