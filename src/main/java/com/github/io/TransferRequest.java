/*
 * Holds the data of a money transfer and is serialized by Gson, with SerializedName giving the
 * JSON key for most fields. note and reference have no annotation, so Gson uses their field names
 * as keys. Both start as empty strings instead of null.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.old.User;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferRequest implements Serializable {
    @SerializedName("Source")
    private String source;

    @SerializedName("Destination")
    private String destination;

    @SerializedName("DestinationOwnerName")
    private String destinationOwnerName;

    @SerializedName("DestinationBankName")
    private String destinationBankName;

    @SerializedName("Amount")
    private String amount;

    private String note = "";

    @SerializedName("InquiryToken")
    private String inquiryToken;

    private String reference = "";

    /**
     * Defaults to 0 until setTransferType is called.
     */
    @SerializedName("TransferType")
    private int transferType;

    /**
     * No setter exists in this class, so it changes only when Gson deserializes the object.
     */
    @SerializedName("SourceAndDestinationOwnerIsTheSame")
    private boolean sourceAndDestinationOwnerSame;

    /**
     * Gson writes it under "IsNeededStaticPassword". The setter drops the "is" prefix from its
     * parameter name.
     */
    @SerializedName("IsNeededStaticPassword")
    private boolean isStaticPasswordNeeded;

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    public String getAmount() {
        return amount;
    }

    public String getNote() {
        return note;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationBankName() {
        return destinationBankName;
    }

    public String getDestinationOwnerName() {
        return destinationOwnerName;
    }

    public String getInquiryToken() {
        return inquiryToken;
    }

    public String getReference() {
        return reference;
    }

    public String getSource() {
        return source;
    }

    public int getTransferType() {
        return transferType;
    }

    public boolean isStaticPasswordNeeded() {
        return isStaticPasswordNeeded;
    }

    public boolean isSourceAndDestinationOwnerSame() {
        return sourceAndDestinationOwnerSame;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDestinationBankName(String destinationBankName) {
        this.destinationBankName = destinationBankName;
    }

    public void setDestinationOwnerName(String destinationOwnerName) {
        this.destinationOwnerName = destinationOwnerName;
    }

    public void setInquiryToken(String inquiryToken) {
        this.inquiryToken = inquiryToken;
    }

    public void setStaticPasswordNeeded(boolean staticPasswordNeeded) {
        isStaticPasswordNeeded = staticPasswordNeeded;
    }
}
