/*
 * Wraps a record count and a list of report entries; ArrayList and AchReportDetail are both
 * Serializable, so the whole object can be Java-serialized.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AchTransactionReportResponse implements Serializable{

    /**
     * Read from its own key, not computed from the size of Transactions.
     */
    @SerializedName("TotalRecord")
     int TotalRecord;
    @SerializedName("Transactions")
     ArrayList<AchReportDetail> Transactions;

    public int getTotalRecord() {
        return TotalRecord;
    }

    public ArrayList<AchReportDetail> getTransactions() {
        return Transactions;
    }
}
