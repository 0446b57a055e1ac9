/*
 * Gson data holder for an automatic-transfer reply: a list of detail records, each field filled
 * from the JSON key named in its annotation.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AutoTransferResponse implements Serializable {
    @SerializedName("AutoTransferDetailDtos")
    public ArrayList<AutoTransferDetail> autoTransferDetails;

    /**
     * One record per list entry; dates and counts arrive as strings and are kept unparsed, while
     * Cancelable and Disable map to booleans, which stay false when the key is absent.
     */
    public static class AutoTransferDetail implements Serializable {
        @SerializedName("Cancelable")
        public boolean cancelable;
        @SerializedName("EndDate")
        public String endDate;
        @SerializedName("FailedCount")
        public String failedCount;
        @SerializedName("Disable")
        public boolean disable;
        @SerializedName("Note")
        public String note;
        @SerializedName("RegisterDate")
        public String registerDate;
        @SerializedName("Serial")
        public String serial;
        @SerializedName("SourceDepositNumber")
        public String sourceDepositNumber;
        @SerializedName("SourceDestinationNumber")
        public String sourceDestinationNumber;
        @SerializedName("StartDate")
        public String startDate;
        @SerializedName("Status")
        public String status;
        @SerializedName("StatusFa")
        public String statusFa;
        @SerializedName("SuccessTransactionNumber")
        public String successTransactionNumber;
        @SerializedName("SuspendedCount")
        public String suspendedCount;
        @SerializedName("TransactionCount")
        public String transactionCount;
        @SerializedName("UnProcessedCount")
        public String unProcessedCount;
    }
}
