package pec.core.model.responses;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

public class KaspianDepositBillDetails implements Serializable {

    @rz("StatementBeans")
    ArrayList<StatementDetail> StatementBeans;

    public ArrayList<StatementDetail> getStatementBeans() {
        return StatementBeans;
    }

    /**
     * TotalRecord is a String with no getter. In AchTransactionReportResponse it is an int.
     */
    @rz("TotalRecord")
    String TotalRecord;

}
