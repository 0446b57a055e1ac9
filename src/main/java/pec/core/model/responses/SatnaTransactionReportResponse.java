/*
 * Gson-mapped page of a transfer report. The TransferDetailsDtos array fills the list of details,
 * and TotalRecord is read separately and never checked against that list's size.
 */
package pec.core.model.responses;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SatnaTransactionReportResponse implements Serializable {

    @SerializedName("TotalRecord")
    int TotalRecord;

    @SerializedName("TransferDetailsDtos")
    ArrayList<SatnaReportDetail> Transactions;

    public ArrayList<SatnaReportDetail> getTransactions() {
        return Transactions;
    }

    public int getTotalRecord() {
        return TotalRecord;
    }

}
