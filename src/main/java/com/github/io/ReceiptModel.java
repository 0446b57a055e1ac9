package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** Reply of the cheque book requests report (ChequeRequestsReport): one row per request. */
public class ReceiptModel implements Serializable {
    @SerializedName("Reports")
    public ArrayList<CardSummary> reports = new ArrayList<>();

    /** One cheque book request: its code, account, leaf count, branch, status, date and reason. */
    public static class CardSummary implements Serializable {
        @SerializedName("RequestCode")
        public long requestCode;
        @SerializedName("AccountNumber")
        public String accountNumber;
        @SerializedName("LeafCount")
        public int leafCount;
        @SerializedName("BranchCode")
        public String branchCode;
        @SerializedName("Status")
        public String status;
        @SerializedName("RequestDate")
        public String requestDate;
        @SerializedName("Reason")
        public String reason;
    }
}
