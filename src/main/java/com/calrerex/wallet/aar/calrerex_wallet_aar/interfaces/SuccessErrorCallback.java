package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.HorizonException;

/** Answer of a Horizon transaction submit. */
public interface SuccessErrorCallback {
    void onSuccess();

    void onError(HorizonException error);
}
