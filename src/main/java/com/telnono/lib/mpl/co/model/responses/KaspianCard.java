/*
 * Gson model of one card record; every value is a string, including the dates and status, and only
 * Pan can be changed after parsing.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class KaspianCard {
    @SerializedName("Pan")
    private String Pan;
    /**
     * IssueDate and ExpireDate stay raw strings; no parsing or validation happens here.
     */
    @SerializedName("IssueDate")
    private String IssueDate;
    @SerializedName("ExpireDate")
    private String ExpireDate;
    @SerializedName("CardStatus")
    private String CardStatus;
    /**
     * CardStatusCause is a separate key from CardStatus and may be null on its own.
     */
    @SerializedName("CardStatusCause")
    private String CardStatusCause;
    @SerializedName("CardType")
    private String CardType;
    @SerializedName("CustomerFirstName")
    private String CustomerFirstName;
    @SerializedName("CustomerLastName")
    private String CustomerLastName;

    public String getCardStatus() {
        return CardStatus;
    }

    public String getCardStatusCause() {
        return CardStatusCause;
    }

    public String getCardType() {
        return CardType;
    }

    public String getCustomerFirstName() {
        return CustomerFirstName;
    }

    public String getCustomerLastName() {
        return CustomerLastName;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public String getPan() {
        return Pan;
    }

    /**
     * Replaces Pan in place; getPan then returns the new value.
     */
    public void setPan(String pan) {
        Pan = pan;
    }
}
