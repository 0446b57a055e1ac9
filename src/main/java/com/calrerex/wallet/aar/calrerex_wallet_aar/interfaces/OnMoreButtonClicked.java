package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

/** The wallet screen's more button: WalletActivity opens the settings. */
public interface OnMoreButtonClicked {
    void moreButtonClicked();
}
