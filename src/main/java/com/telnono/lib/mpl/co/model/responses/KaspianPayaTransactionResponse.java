/*
 * Gson model of one transfer record: nine string fields read through getters plus a nested
 * TransactionInfo that can be replaced.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.TransactionInfo;

public class KaspianPayaTransactionResponse {
    /**
     * Amount is kept as text, so callers must parse it before doing arithmetic.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Description")
    private String description;
    @SerializedName("IbanNumber")
    private String ibanNumber;
    @SerializedName("OwnerName")
    private String ownerName;
    @SerializedName("ReferenceId")
    private String referenceId;
    @SerializedName("TransactionDate")
    private String transactionDate;
    /**
     * Expose only matters when the Gson instance is built to honor it; default Gson maps every
     * field anyway.
     */
    @SerializedName("TransactionInfo")
    @Expose
    private TransactionInfo transactionInfo;
    /**
     * TransactionStatus and TransferStatus are separate keys and can differ within one record.
     */
    @SerializedName("TransactionStatus")
    private String transactionStatus;
    @SerializedName("TransferDescription")
    private String transferDescription;
    @SerializedName("TransferStatus")
    private String transferStatus;

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getIbanNumber() {
        return ibanNumber;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransferDescription() {
        return transferDescription;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    /**
     * The only setter; it replaces the nested object after parsing, and getTransactionInfo returns
     * that new reference.
     */
    public void setTransactionInfo(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }
}
