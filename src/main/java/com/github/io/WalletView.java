package com.github.io;

import android.content.Context;

/** The contract WalletCardsFragment fulfils for its callers. */
public interface WalletView {
    void showProgress();
    Context getContext();
    void hideProgress();
}
