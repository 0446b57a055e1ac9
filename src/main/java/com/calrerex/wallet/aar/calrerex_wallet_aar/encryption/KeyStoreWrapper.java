package com.calrerex.wallet.aar.calrerex_wallet_aar.encryption;

import android.content.Context;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The aliases of the keys the wallet keeps in the Android key store (the first one is the hashed PIN). */
public class KeyStoreWrapper {
    private final Context context;

    public KeyStoreWrapper(Context context) {
        this.context = context;
    }

    public List<String> getAliases() throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        return new ArrayList<>(Collections.list(store.aliases()));
    }
}
