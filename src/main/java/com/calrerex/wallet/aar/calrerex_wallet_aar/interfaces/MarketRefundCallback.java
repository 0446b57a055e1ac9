/*
 * Receives marketRefund's refund data, or a failure flag with the back end's message.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.marketrefundrequest.MarketRefundData;

/** Answer of CalrerexRequestHandler.marketRefund. */
public interface MarketRefundCallback {
    void callback(boolean success, MarketRefundData data, String message);
}
