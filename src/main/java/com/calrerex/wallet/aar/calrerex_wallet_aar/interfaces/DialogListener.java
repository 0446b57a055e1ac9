package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

/** Told how CheckMnemonic's quiz ended: onOk after three right answers; onClosed whenever its dialog closes. */
public interface DialogListener {
    void onOk();

    void onClosed();
}
