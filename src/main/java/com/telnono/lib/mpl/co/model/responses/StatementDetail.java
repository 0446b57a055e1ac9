package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds one statement line, parsed by Gson from capitalized keys into package-private fields and
 * read through getters. It is Serializable, so a whole line can be passed on.
 */
public class StatementDetail implements Serializable {

    /**
     * Money values such as this one and TransferAmount are longs and read 0 when absent.
     */
    @SerializedName("Balance")
    long Balance;

    @SerializedName("BranchCode")
    String BranchCode;

    @SerializedName("BranchName")
    String BranchName;

    @SerializedName("CustomerDesc")
    String CustomerDesc;

    /**
     * The date is kept as the received string, and no parsing happens here.
     */
    @SerializedName("Date")
    String Date;

    @SerializedName("Description")
    String Description;

    @SerializedName("ReferenceNumber")
    String ReferenceNumber;

    /**
     * An int that reads 0 when the key is absent.
     */
    @SerializedName("Sequence")
    int Sequence;

    @SerializedName("SerialNumber")
    String SerialNumber;

    @SerializedName("TransferAmount")
    long TransferAmount;

    public long getBalance() {
        return Balance;
    }

    public String getBranchCode() {
        return BranchCode;
    }

    public String getBranchName() {
        return BranchName;
    }

    public String getCustomerDesc() {
        return CustomerDesc;
    }

    public String getDate() {
        return Date;
    }

    public String getDescription() {
        return Description;
    }

    public String getReferenceNumber() {
        return ReferenceNumber;
    }

    public int getSequence() {
        return Sequence;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public long getTransferAmount() {
        return TransferAmount;
    }
}
