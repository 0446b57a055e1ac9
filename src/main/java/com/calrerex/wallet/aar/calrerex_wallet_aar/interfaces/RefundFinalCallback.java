/*
 * Receives the final refund step's data from marketRefundPostFinal, or a failure with its message.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.refundfinalrequest.RefundFinalData;

/** Answer of CalrerexRequestHandler.marketRefundPostFinal. */
public interface RefundFinalCallback {
    void callback(boolean success, RefundFinalData data, String message);
}
