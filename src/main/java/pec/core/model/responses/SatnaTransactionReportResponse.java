package pec.core.model.responses;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

public class SatnaTransactionReportResponse implements Serializable {

    @o.rz("TotalRecord")
    int TotalRecord;

    @o.rz("TransferDetailsDtos")
    ArrayList<SatnaReportDetail> Transactions;

    /**
     * This returns the stored list itself, not a copy, so callers that edit it change this
     * response.
     */
    public ArrayList<SatnaReportDetail> getTransactions() {
        return Transactions;
    }

    public int getTotalRecord() {
        return TotalRecord;
    }

}
