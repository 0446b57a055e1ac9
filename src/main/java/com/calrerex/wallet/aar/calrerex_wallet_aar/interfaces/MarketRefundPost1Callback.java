/*
 * Receives the first refund post step's data from marketRefundPost, or a failure with its message.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.refundpost1.RefundPostFirstData;

/** Answer of CalrerexRequestHandler.marketRefundPost. */
public interface MarketRefundPost1Callback {
    void callback(boolean success, RefundPostFirstData data, String message);
}
