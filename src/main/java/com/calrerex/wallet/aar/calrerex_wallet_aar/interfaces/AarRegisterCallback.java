package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.aarregister.Data;

/** Answer of CalrerexRequestHandler.aarRegister: the registered account's token and KYC data. */
public interface AarRegisterCallback {
    void callback(boolean success, Data data, String message);
}
