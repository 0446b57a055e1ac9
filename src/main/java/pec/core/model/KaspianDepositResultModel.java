/*
 * Holds a result that Gson reads as a nested TransactionInfo plus a transaction date and serial
 * number as strings. Every field carries @Expose as well as @SerializedName, so each is still
 * included when Gson is built with excludeFieldsWithoutExposeAnnotation. All three fields can also
 * be replaced by code through their setters.
 */
package pec.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KaspianDepositResultModel {
    @Expose
    @SerializedName(value = "TransactionInfo")
    private TransactionInfo transactionInfo;
    @Expose
    @SerializedName(value = "TransactionDate")
    private String          TransactionDate;
    @Expose
    @SerializedName(value = "SerialNumber")
    private String          SerialNumber;

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }

    public void setTransactionInfo(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }
}
