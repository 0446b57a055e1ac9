/*
 * Serializable wrapper for a statement list; TotalRecord is a string here and has no getter, so
 * only same-package code reads it.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class KaspianDepositBillDetails implements Serializable {
    @SerializedName("TotalRecord")
     String TotalRecord;
    @SerializedName("StatementBeans")
     ArrayList<StatementDetail> StatementBeans;

    public ArrayList<StatementDetail> getStatementBeans() {
        return StatementBeans;
    }
}
