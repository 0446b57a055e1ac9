/*
 * Holds a transaction record mapped from JSON by Gson, with every field marked @Expose so it is
 * kept even when Gson excludes fields without that annotation.
 */
package com.github.io;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionRecord2 implements Serializable {

    @Expose
    @SerializedName(value = "Id")
    private String transactionId;

    @Expose
    @SerializedName(value = "SerialNumber")
    private String serialNumber;

    @Expose
    @SerializedName(value = "TransactionDate")
    private String transactionDate;

    /**
     * Java serialization of this record also needs a non-null transactionInfo to be Serializable,
     * or it throws NotSerializableException.
     */
    @Expose
    @SerializedName(value = "TransactionInfo")
    private com.telnono.lib.mpl.co.model.TransactionInfo transactionInfo;

    /**
     * The id has no setter, so outside Gson or Java deserialization it stays as loaded.
     */
    public String getTransactionId() {
        return transactionId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public com.telnono.lib.mpl.co.model.TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionInfo(com.telnono.lib.mpl.co.model.TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }


}
