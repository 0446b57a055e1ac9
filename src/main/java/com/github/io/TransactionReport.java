/*
 * Gson fills these fields from the JSON keys named in the SerializedName annotations; the report
 * carries a date, reference id, bank name and serial number, plus a list of rows with one
 * description each.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TransactionReport implements Serializable {

    @SerializedName("TransactionDate")
    String transactionDate;

    @SerializedName("ReferenceId")
    String referenceId;

    @SerializedName("DestinationBankName")
    String destinationBankName;

    @SerializedName("SerialNumber")
    String serialNumber;

    /**
     * Left null when the JSON has no Transactions key.
     */
    @SerializedName("Transactions")
    public ArrayList<Transaction2> transactions;

    public class Transaction2 {
        @SerializedName("Description")
        String rowDescription;

        public String getDescription() {
            return rowDescription;
        }
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }
}
