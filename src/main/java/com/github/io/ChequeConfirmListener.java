package com.github.io;

/**
 * Success passes a ServiceInfo2; failure passes the error and a message.
 */
public interface ChequeConfirmListener extends BaseCallback {
    void onConfirmSucceeded(ServiceInfo2 proxy);
    void onConfirmFailed(ErrorResponse error, String message);
}
