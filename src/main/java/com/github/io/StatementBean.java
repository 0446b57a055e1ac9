/*
 * Gson-mapped statement line whose fields are filled by reflection and read only through getters,
 * with no setters.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One statement line. The amount is signed: a withdrawal is negative.
 */
public class StatementBean implements Serializable {

    /**
     * A missing TransferAmount or Balance key leaves the long at 0.
     */
    @SerializedName("TransferAmount")
    long amount;

    @SerializedName("Balance")
    long balance;

    @SerializedName("BranchCode")
    String branchCode;

    @SerializedName("BranchName")
    String branchName;

    @SerializedName("BankName")
    String bankName;

    /**
     * Date and DateTime are separate keys, kept as raw strings with no parsing.
     */
    @SerializedName("Date")
    String date;

    @SerializedName("DateTime")
    String dateTime;

    @SerializedName("Description")
    String description;

    /**
     * Read from the ReferenceNumber key, though the field and its getter say code.
     */
    @SerializedName("ReferenceNumber")
    String referenceCode;

    @SerializedName("Sheba")
    String sheba;

    /**
     * Signed as received; no sign change is applied.
     */
    public long getAmount() {
        return amount;
    }

    public long getBalance() {
        return balance;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDate() {
        return date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDescription() {
        return description;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public String getSheba() {
        return sheba;
    }
}
