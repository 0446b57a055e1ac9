package com.github.io;

import android.content.Context;

/** The contract CardTransferFragment fulfils for its callers. */
public interface CardPresenter {
    void dismissDialog();
    Context getContext2();
    void hideLoading();
}
