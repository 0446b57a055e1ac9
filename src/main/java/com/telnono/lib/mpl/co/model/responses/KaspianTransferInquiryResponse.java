/*
 * Holds a transfer inquiry reply that Gson fills from capitalized JSON keys. Every field also has
 * a setter, so callers can build or change the object after parsing. The fields description and
 * ref carry no annotation, so Gson matches them by their own names, and their empty-string
 * defaults remain when those keys are missing.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class KaspianTransferInquiryResponse {

    /**
     * Kept as text exactly as received; no number parsing or format check happens here.
     */
    @SerializedName("Amount")
    private String Amount;

    @SerializedName("Destination")
    private String Destination;

    @SerializedName("DestinationBankName")
    private String DestinationBankName;

    @SerializedName("DestinationOwnerName")
    private String DestinationOwnerName;

    /**
     * Null when the key is missing, because nothing in this class checks for it.
     */
    @SerializedName("InquiryToken")
    private String InquiryToken;

    /**
     * With no annotation, Gson reads the lowercase key "description"; if that key is absent, the
     * "" default stays, so the getter does not return null.
     */
    private String description = "";

    /**
     * Read from the lowercase key "ref"; it stays "" when that key is absent.
     */
    private String ref = "";

    /**
     * False when the key is absent; the getter isNeededStaticPassword and setter
     * setNeededStaticPassword drop the "Is" from the field's name.
     */
    @SerializedName("IsNeededStaticPassword")
    private boolean IsNeededStaticPassword;

    @SerializedName("Source")
    private String Source;

    /**
     * An int that is 0 when the key is absent; this class does not interpret its values.
     */
    @SerializedName("TransferType")
    private int TransferType;

    public String getAmount() {
        return Amount;
    }

    public String getDescription() {
        return description;
    }

    public String getDestination() {
        return Destination;
    }

    public String getDestinationBankName() {
        return DestinationBankName;
    }

    public String getDestinationOwnerName() {
        return DestinationOwnerName;
    }

    public String getInquiryToken() {
        return InquiryToken;
    }

    public String getRef() {
        return ref;
    }

    public String getSource() {
        return Source;
    }

    public int getTransferType() {
        return TransferType;
    }

    public boolean isNeededStaticPassword() {
        return IsNeededStaticPassword;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public void setDestinationBankName(String destinationBankName) {
        DestinationBankName = destinationBankName;
    }

    public void setDestinationOwnerName(String destinationOwnerName) {
        DestinationOwnerName = destinationOwnerName;
    }

    public void setInquiryToken(String inquiryToken) {
        InquiryToken = inquiryToken;
    }

    public void setNeededStaticPassword(boolean neededStaticPassword) {
        IsNeededStaticPassword = neededStaticPassword;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public void setSource(String source) {
        Source = source;
    }

    public void setTransferType(int transferType) {
        TransferType = transferType;
    }
}
