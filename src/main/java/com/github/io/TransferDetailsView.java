package com.github.io;

import android.content.Context;

/** The contract TransferDetailsFragment fulfils for its callers. */
public interface TransferDetailsView {
    Context getContext();
    void hideLoading();

    void openConfirmation(TransferRequest transferRequest);
    void onCancel();

    void showLoading();
}
