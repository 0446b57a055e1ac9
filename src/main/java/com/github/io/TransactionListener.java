/*
 * Receives transaction data to show, or a message to display.
 */
package com.github.io;

public interface TransactionListener extends BaseCallback {
    void showTransactions(ServiceInfo2 transactions);

    void showMessage16(String message);
}
