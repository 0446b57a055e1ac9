package pec.core.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pec.core.model.TransactionInfo;

/**
 * Describes one transfer as strings: amount, description, IBAN, owner name, reference id, date,
 * and two status fields, plus a nested TransactionInfo object. Only TransactionInfo can be
 * replaced after parsing, through its setter.
 */
public class KaspianPayaTransactionResponse {
    @Expose
    @SerializedName("TransactionInfo")
    private TransactionInfo transactionInfo;

    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }

    public void setTransactionInfo(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    /**
     * The amount is a string, so callers must parse it before doing arithmetic.
     */
    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getIbanNumber() {
        return ibanNumber;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * TransactionStatus and TransferStatus come from separate keys, and each is returned as
     * received.
     */
    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransferDescription() {
        return transferDescription;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    @SerializedName("Amount")
    private String amount;
    @SerializedName("Description")
    private String description;
    @SerializedName("IbanNumber")
    private String ibanNumber;
    @SerializedName("OwnerName")
    private String ownerName;
    @SerializedName("ReferenceId")
    private String referenceId;
    @SerializedName("TransactionDate")
    private String transactionDate;
    @SerializedName("TransactionStatus")
    private String transactionStatus;
    @SerializedName("TransferDescription")
    private String transferDescription;
    @SerializedName("TransferStatus")
    private String transferStatus;

}
