package pec.core.model.responses;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

/**
 * TotalRecord is stored apart from Transactions, so it need not equal the list's size.
 */
public class AchTransactionReportResponse implements Serializable {
    @rz("Transactions")
    ArrayList<AchReportDetail> Transactions;

    /**
     * Returns the list itself, so changes made by a caller show up here. It may be null.
     */
    public ArrayList<AchReportDetail> getTransactions() {
        return Transactions;
    }

    public int getTotalRecord() {
        return TotalRecord;
    }

    @rz("TotalRecord")
    int TotalRecord;

}
