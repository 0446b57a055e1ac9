package com.github.io;

/** The contract TollReceiptFragment fulfils for its callers. */
public interface ReceiptView {

    void onDismissed();
    void onError(String s);
    void showLoading();
    void hideLoading12();
}
