/*
 * Maps Horizon's reply to a submitted transaction. Success is told only by the presence of a hash,
 * and on failure the extras' result codes give one transaction code and a list of operation codes,
 * the same type TransactionCallback hands to screens.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Horizon's answer to a submitted transaction: its hash, or the result codes of a failure. */
public class SubmitTransactionResponse {
    @SerializedName("hash")
    private String hash;
    @SerializedName("extras")
    private Extras extras;

    public String getHash() {
        return hash;
    }

    public Extras getExtras() {
        return extras;
    }

    public boolean isSuccess() {
        // Looks only at hash. extras may be null on success, so check this before calling
        // getExtras().getResultCodes().
        return hash != null;
    }

    public static class Extras {
        @SerializedName("result_codes")
        private ResultCodes resultCodes;

        public ResultCodes getResultCodes() {
            return resultCodes;
        }

        public static class ResultCodes {
            @SerializedName("transaction")
            private String transactionResultCode;
            /**
             * Null when the reply has no operations list.
             */
            @SerializedName("operations")
            private ArrayList<String> operationsResultCodes;

            public String getTransactionResultCode() {
                return transactionResultCode;
            }

            public ArrayList<String> getOperationsResultCodes() {
                return operationsResultCodes;
            }
        }
    }
}
