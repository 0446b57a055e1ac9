package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

/** Outcome of a submitted transaction without its details (the agreement transaction). */
public interface OnSubmitTransactionCallback {
    void onComplete();

    void onError();
}
