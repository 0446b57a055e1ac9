/*
 * Callback pair reporting a cheque confirmation's success payload or failure.
 */
package com.github.io;

public interface ChequeConfirmListener extends BaseCallbacks {
    void onConfirmSucceeded(ServiceInfo2 proxy);
    void onConfirmFailed(ParActResult error, String message);
}
