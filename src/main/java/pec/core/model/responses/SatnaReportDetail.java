package pec.core.model.responses;

import java.io.Serializable;

import o.rz;

/**
 * One transfer row of the report. There are no setters, so every field is filled only through its
 * annotation or left at its Java default.
 */
public class SatnaReportDetail implements Serializable {

    /**
     * This is a primitive long, so an unset amount reads as 0 and cannot be told apart from a real
     * zero.
     */
    @o.rz("Amount")
    long Amount;

    @o.rz("BranchCode")
    String branchCode;

    @o.rz("BranchName")
    String branchName;

    @o.rz("DestinationBank")
    DestinationBank destinationBank;

    @o.rz("DestinationDepositNumber")
    String destinationDepositNumber;

    @o.rz("RegisterDate")
    String registerDate;

    @o.rz("Serial")
    String serial;

    @o.rz("SourceDepositNumber")
    String sourceDepositNumber;

    @o.rz("Status")
    String status;

    @o.rz("SystemCode")
    String systemCode;

    public long getAmount() {
        return Amount;
    }

    public DestinationBank getDestinationBank() {
        return destinationBank;
    }

    public String getDestinationDepositNumber() {
        return destinationDepositNumber;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getSerial() {
        return serial;
    }

    public String getSourceDepositNumber() {
        return sourceDepositNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    /**
     * This is a non-static inner class with a private constructor, and getDestinationBank returns
     * null until something assigns the field.
     */
    class DestinationBank {

        @o.rz("Code")
        String code;

        @o.rz("Name")
        String name;

        private DestinationBank() {
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

    }
}
