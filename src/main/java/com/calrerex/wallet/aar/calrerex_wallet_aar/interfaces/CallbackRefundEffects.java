package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

import io.calrerex.messenger.models.refundHistoryRequest.RefundHistoryData;

/** Answer of CalrerexRequestHandler.getRefundList: one page of refunds. */
public interface CallbackRefundEffects {
    void callback(boolean isSuccess, RefundHistoryData data, String message, boolean hasNextPage);
}
