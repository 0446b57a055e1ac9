package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

/** Told when the web wallet's page has loaded, with the connection that talks to it. */
public interface ConnectionCallback {
    void onConnected(WebConnection connection);
}
