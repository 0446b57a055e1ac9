/*
 * Holds card balance and cardholder details mapped by Gson from JSON keys such as "Balance" and
 * "Pan". All fields are private, and getters expose every one of them.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardBalance implements Serializable {
    @SerializedName("Balance")
    private long balance;
    @SerializedName("CardStatus")
    private String cardStatus;
    @SerializedName("CardStatusCause")
    private String cardStatusCause;
    @SerializedName("CardType")
    private String cardType;
    @SerializedName("CustomerFirstName")
    private String customerFirstName;
    @SerializedName("CustomerLastName")
    private String customerLastName;
    @SerializedName("ExpireDate")
    private String expireDate;
    @SerializedName("IssueDate")
    private String issueDate;
    @SerializedName("MainAccount")
    private String mainAccount;
    @SerializedName("Pan")
    private String pan;

    /**
     * The balance is a whole-number long, so the JSON value must fit a long.
     */
    public long getBalance() {
        return this.balance;
    }

    public String getCardStatus() {
        return this.cardStatus;
    }

    public String getCardStatusCause() {
        return this.cardStatusCause;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getCustomerFirstName() {
        return this.customerFirstName;
    }

    public String getCustomerLastName() {
        return this.customerLastName;
    }

    public String getExpireDate() {
        return this.expireDate;
    }

    public String getIssueDate() {
        return this.issueDate;
    }

    public String getMainAccount() {
        return this.mainAccount;
    }

    public String getPan() {
        return this.pan;
    }

    /**
     * Only balance, mainAccount and pan have setters; the other fields are filled only when Gson
     * deserializes.
     */
    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setMainAccount(String mainAccount) {
        this.mainAccount = mainAccount;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }
}
