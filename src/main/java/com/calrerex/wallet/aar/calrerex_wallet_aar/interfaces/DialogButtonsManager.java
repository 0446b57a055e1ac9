package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

/** Receives MyDialogNetwork's retry / cancel clicks with the id of the call that failed. */
public interface DialogButtonsManager {
    void positiveClicked(String functionType);

    void negativeClicked(String functionType);
}
