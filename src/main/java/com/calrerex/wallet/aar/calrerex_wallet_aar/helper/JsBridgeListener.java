package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

import android.net.Uri;
import android.webkit.ValueCallback;

/** What the web wallet's page asks of the app through WebConnection's bridge (run on the UI thread). */
public interface JsBridgeListener {
    void requestPermissionForType(String type, int requestCode);

    void onReady();

    void reportAccountStatus();

    void reportPermissionStatus(String permission);

    void startTransActivity(int amount, String token);

    void openFileChooser2(ValueCallback<Uri> uploadMsg, ValueCallback<Uri[]> filePathCallback, boolean capture);
}
