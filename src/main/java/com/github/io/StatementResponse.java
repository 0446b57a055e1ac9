package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of a deposit statement: the total record count and one page of statement lines
 * (the same JSON as KaspianDepositBillDetails).
 */
public class StatementResponse implements Serializable {

    @SerializedName("TotalRecord")
    String totalRecord;

    @SerializedName("StatementBeans")
    ArrayList<StatementBean> statementBeans = new ArrayList<>();

    public ArrayList<StatementBean> getStatementBeans() {
        return statementBeans;
    }
}
