/*
 * Holds one ACH transfer row read from JSON. Gson fills the package-private fields through the
 * @SerializedName keys below, and the getters only return them, so nothing is checked or converted
 * on the way. Four boolean flags report which actions the row allows.
 */
package pec.core.model.responses;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AchReportDetail implements Serializable {


    /**
     * Returns the amount exactly as parsed into a long, with no scaling or currency conversion
     * applied here.
     */
    public long getAmount() {
        return Amount;
    }

    /**
     * Cancelable, Changeable, Suspendable and Resumable are primitives, so a key missing from the
     * JSON reads as false.
     */
    public boolean isCancelable() {
        return Cancelable;
    }

    public boolean isChangeable() {
        return Changeable;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getDescription() {
        return Description;
    }

    public String getFactorNumber() {
        return FactorNumber;
    }

    public String getIbanNumber() {
        return IbanNumber;
    }

    public String getIbanOwnerName() {
        return IbanOwnerName;
    }

    public String getId() {
        return Id;
    }

    /**
     * IssueDate and Status stay raw strings; callers must parse or compare them themselves.
     */
    public String getIssueDate() {
        return IssueDate;
    }

    public String getReferenceId() {
        return ReferenceId;
    }


    public String getSourceIbanNumber() {
        return SourceIbanNumber;
    }

    public String getStatus() {
        return Status;
    }

    public boolean isSuspendable() {
        return Suspendable;
    }

    public boolean isResumable() {
        return Resumable;
    }

    @SerializedName("Amount")
    long Amount;
    @SerializedName("Cancelable")
    boolean Cancelable;
    @SerializedName("Changeable")
    boolean Changeable;
    @SerializedName("Currency")
    String Currency;
    @SerializedName("Description")
    String Description;
    @SerializedName("FactorNumber")
    String FactorNumber;
    @SerializedName("IbanNumber")
    String IbanNumber;
    @SerializedName("IbanOwnerName")
    String IbanOwnerName;
    @SerializedName("Id")
    String Id;
    @SerializedName("IssueDate")
    String IssueDate;
    @SerializedName("ReferenceId")
    String ReferenceId;
    @SerializedName("Resumable")
    boolean Resumable;
    @SerializedName("SourceIbanNumber")
    String SourceIbanNumber;
    @SerializedName("Status")
    String Status;
    @SerializedName("Suspendable")
    boolean Suspendable;

}
