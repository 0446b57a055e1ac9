package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model for one page of transfer report results, holding a record count and the rows parsed
 * into SatnaReportDetail objects.
 */
public class SatnaTransactionReportResponse implements Serializable {

    /**
     * Read from its own key and not derived from the size of Transactions.
     */
    @SerializedName("TotalRecord")
    int TotalRecord;

    @SerializedName("TransferDetailsDtos")
    ArrayList<SatnaReportDetail> Transactions;

    public int getTotalRecord() {
        return TotalRecord;
    }

    public ArrayList<SatnaReportDetail> getTransactions() {
        return Transactions;
    }
}
