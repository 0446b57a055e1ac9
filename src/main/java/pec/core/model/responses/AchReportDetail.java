package pec.core.model.responses;

import java.io.Serializable;

import o.rz;

/**
 * Getters hand back the stored fields directly. Fields are package-private, so other code in this
 * package can also write them.
 */
public class AchReportDetail implements Serializable {


    public long getAmount() {
        return Amount;
    }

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

    /**
     * Amount is a long and the flags are primitive booleans, so a field never assigned reads as 0
     * or false, never null.
     */
    @rz("Amount")
    long Amount;
    @rz("Cancelable")
    boolean Cancelable;
    @rz("Changeable")
    boolean Changeable;
    @rz("Currency")
    String Currency;
    @rz("Description")
    String Description;
    @rz("FactorNumber")
    String FactorNumber;
    @rz("IbanNumber")
    String IbanNumber;
    @rz("IbanOwnerName")
    String IbanOwnerName;
    @rz("Id")
    String Id;
    /**
     * IssueDate is kept as an unparsed String; any date handling falls to callers.
     */
    @rz("IssueDate")
    String IssueDate;
    @rz("ReferenceId")
    String ReferenceId;
    @rz("Resumable")
    boolean Resumable;
    @rz("SourceIbanNumber")
    String SourceIbanNumber;
    @rz("Status")
    String Status;
    @rz("Suspendable")
    boolean Suspendable;

}
