package com.github.io;

import android.content.Context;

/** The contract TransferReceiptFactory fulfils for TransferPresenter. */
public interface DepositConfirmView {

    Context getContext2();
    void dismissDialog();
    void hideLoading();

    int getLayoutId();
    void openDialog();
}
