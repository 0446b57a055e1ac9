package pec.core.model.responses;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Holds statement rows under StatementBeans and a TotalRecord read as a string, unlike the int
 * count in AchTransactionReportResponse.
 */
public class KaspianDepositBillDetails implements Serializable {

    @SerializedName("StatementBeans")
    ArrayList<StatementDetail> StatementBeans;

    public ArrayList<StatementDetail> getStatementBeans() {
        return StatementBeans;
    }

    @SerializedName("TotalRecord")
    String TotalRecord;

}
