/*
 * Read-only Gson model of one report entry; fields are package-private with no setters, so they
 * are filled by Gson reflection and read through getters.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AchReportDetail implements Serializable {

    @SerializedName("Id")
    String Id;
    @SerializedName("ReferenceId")
    String ReferenceId;
    /**
     * Whole number; a missing Amount key leaves 0, which cannot be told apart from a real zero.
     */
    @SerializedName("Amount")
    long Amount;
    @SerializedName("Currency")
    String Currency;
    /**
     * Kept as the raw string from the response; no date parsing happens here.
     */
    @SerializedName("IssueDate")
    String IssueDate;
    @SerializedName("Description")
    String Description;
    @SerializedName("Status")
    String Status;
    /**
     * These four flags default to false when their keys are absent, so a missing Cancelable reads
     * as not cancelable.
     */
    @SerializedName("Suspendable")
    boolean Suspendable;
    @SerializedName("Changeable")
    boolean Changeable;
    @SerializedName("Cancelable")
    boolean Cancelable;
    @SerializedName("Resumable")
    boolean Resumable;
    @SerializedName("IbanNumber")
    String IbanNumber;
    @SerializedName("IbanOwnerName")
    String IbanOwnerName;
    @SerializedName("SourceIbanNumber")
    String SourceIbanNumber;
    @SerializedName("FactorNumber")
    String FactorNumber;

    /**
     * Getters return fields as stored; String getters return null for keys the response omitted.
     */
    public String getId() {
        return Id;
    }

    public String getReferenceId() {
        return ReferenceId;
    }

    public long getAmount() {
        return Amount;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public String getDescription() {
        return Description;
    }

    public String getStatus() {
        return Status;
    }

    public boolean isSuspendable() {
        return Suspendable;
    }

    public boolean isChangeable() {
        return Changeable;
    }

    public boolean isCancelable() {
        return Cancelable;
    }

    public boolean isResumable() {
        return Resumable;
    }

    public String getIbanNumber() {
        return IbanNumber;
    }

    public String getIbanOwnerName() {
        return IbanOwnerName;
    }

    public String getSourceIbanNumber() {
        return SourceIbanNumber;
    }

    public String getFactorNumber() {
        return FactorNumber;
    }
}
