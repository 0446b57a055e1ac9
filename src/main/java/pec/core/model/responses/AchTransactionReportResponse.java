/*
 * Wraps a list of ACH report rows; AchReportDetail is also Serializable, like this class.
 */
package pec.core.model.responses;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class AchTransactionReportResponse implements Serializable {
    @SerializedName("Transactions")
    ArrayList<AchReportDetail> Transactions;

    public ArrayList<AchReportDetail> getTransactions() {
        return Transactions;
    }

    /**
     * TotalRecord comes from its own key and is not computed from Transactions, so it can differ
     * from the list size.
     */
    public int getTotalRecord() {
        return TotalRecord;
    }

    @SerializedName("TotalRecord")
    int TotalRecord;

}
