/*
 * Holds one deposit account as Gson fills it from a reply: identifying numbers (deposit, account
 * and IBAN text), names and labels, status and type texts, and three balances. Most fields are
 * read-only from outside and take their values only from deserialization.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One deposit account of the user, as the deposit list replies send it (DepositBeans).
 */
public class Deposit implements Serializable {
    /**
     * Each SerializedName gives the JSON key Gson reads into the field; the Java field names
     * differ from the keys only in case.
     */
    @SerializedName("DepositNumber")
    private String depositNumber;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("Number")
    private String number;
    @SerializedName("Name")
    private String name;
    @SerializedName("Alias")
    private String alias;
    @SerializedName("Sheba")
    private String sheba;
    @SerializedName("Description")
    private String description;
    @SerializedName("Status")
    private String status;
    @SerializedName("Label")
    private String label;
    /**
     * The three balances are longs, so a missing key leaves them at 0, while a missing text key
     * leaves its String field null.
     */
    @SerializedName("Balance")
    private long balance;
    @SerializedName("AvailableBalance")
    private long availableBalance;
    @SerializedName("BlockedBalance")
    private long blockedBalance;
    @SerializedName("AccountType")
    private String accountType;
    @SerializedName("DepositType")
    private String depositType;

    public String getDepositNumber() {
        return depositNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getSheba() {
        return sheba;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public long getBalance() {
        return balance;
    }

    public long getAvailableBalance() {
        return availableBalance;
    }

    public long getBlockedBalance() {
        return blockedBalance;
    }

    public String getLabel() {
        return label;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getDepositType() {
        return depositType;
    }

    /**
     * Only number, depositNumber, name and label have setters; the other fields can change only
     * through deserialization.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
