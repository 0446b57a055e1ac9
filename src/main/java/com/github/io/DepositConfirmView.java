package com.github.io;

/** The contract TransferReceiptFactory fulfils for its callers. */
public interface DepositConfirmView {

    int getPageId();
    void openDialog();
}
