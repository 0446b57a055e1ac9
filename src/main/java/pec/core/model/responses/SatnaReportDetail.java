/*
 * Holds one detail row of a Satna report read from JSON, with Gson's SerializedName keys mapping
 * each capitalised JSON key onto a field. Values are only read back through getters, and nothing
 * in the class sets them, so a field whose key is absent keeps its default of 0 or null. The
 * nested DestinationBank carries the destination bank's code and name.
 */
package pec.core.model.responses;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SatnaReportDetail implements Serializable {

    /**
     * Stored as a long, so amounts beyond the int range are held without overflow.
     */
    @SerializedName("Amount")
    long Amount;

    @SerializedName("BranchCode")
    String branchCode;

    @SerializedName("BranchName")
    String branchName;

    @SerializedName("DestinationBank")
    DestinationBank destinationBank;

    @SerializedName("DestinationDepositNumber")
    String destinationDepositNumber;

    @SerializedName("RegisterDate")
    String registerDate;

    @SerializedName("Serial")
    String serial;

    @SerializedName("SourceDepositNumber")
    String sourceDepositNumber;

    @SerializedName("Status")
    String status;

    @SerializedName("SystemCode")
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
     * Inner, non-static class with a private constructor, so code outside the enclosing class
     * reaches instances only through getDestinationBank.
     */
    class DestinationBank implements Serializable {

        @SerializedName("Code")
        String code;

        @SerializedName("Name")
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
