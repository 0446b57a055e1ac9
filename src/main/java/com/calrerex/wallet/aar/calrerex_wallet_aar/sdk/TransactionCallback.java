package com.calrerex.wallet.aar.calrerex_wallet_aar.sdk;

import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.SubmitTransactionResponse;

/** A screen told how its submitted transaction ended: the failure's result codes and what was sent. */
public interface TransactionCallback {
    void callback(SubmitTransactionResponse.Extras.ResultCodes resultCodes, String transaction);
}
