/*
 * Gson model of a deposit operation result: a serial number and a date string plus a nested
 * TransactionInfo, all with getters and setters.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KaspianDepositResultModel {


    @SerializedName("SerialNumber")
    @Expose
    private String SerialNumber;
    @SerializedName("TransactionDate")
    @Expose
    private String TransactionDate;
    @SerializedName("TransactionInfo")
    @Expose
    private TransactionInfo transactionInfo;

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }

    public void setTransactionInfo(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }
}
