package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

/** Answer of CalrerexRequestHandler.resolveAddressCalrerex: the account id a federation name stands for. */
public interface CheckCalrerexIdCallback {
    void callback(boolean success, String accountId, String message, int code);
}
