/*
 * Holds one row of a report reply as Gson builds it from JSON: each field takes the value under
 * the key in its annotation, and the getters only read it back. With no setters or constructor,
 * values come only from parsing, and both classes are Serializable so a whole row can be passed
 * on.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SatnaReportDetail implements Serializable {
    /**
     * Gson matches the annotation's key, not the field name, so this capitalised field can be
     * renamed safely; as a primitive long, a missing key leaves 0 rather than null.
     */
    @SerializedName("Amount")
    long Amount;

    @SerializedName("BranchCode")
    String branchCode;

    @SerializedName("BranchName")
    String branchName;

    /**
     * Stays null when the reply omits this object, so check getDestinationBank before reading its
     * code or name.
     */
    @SerializedName("DestinationBank")
    DestinationBank destinationBank;

    @SerializedName("DestinationDepositNumber")
    String destinationDepositNumber;

    /**
     * Kept as the reply's raw text; nothing here parses it as a date.
     */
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

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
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

    /**
     * The transfer list's rows also show the recipient and hand the reply's message to the detail
     * screen.
     */
    @SerializedName("RecipientName")
    String recipientName;

    @SerializedName("Message")
    String message;

    public String getRecipientName() {
        return recipientName;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Must stay Serializable, or serializing a row whose bank is set fails with
     * NotSerializableException.
     */
    public static class DestinationBank implements Serializable {
        @SerializedName("Code")
        String code;
        @SerializedName("Name")
        String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
