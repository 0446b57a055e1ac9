package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

/** The list has reached its end: the screen may load the next page. */
public interface OnEndListListener {
    void endList();
}
