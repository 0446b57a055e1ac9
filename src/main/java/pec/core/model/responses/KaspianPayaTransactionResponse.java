package pec.core.model.responses;

import o.rt;
import o.rz;

import pec.core.model.TransactionInfo;

public class KaspianPayaTransactionResponse {
    @rt
    @rz("TransactionInfo")
    private TransactionInfo transactionInfo;

    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }

    public void setTransactionInfo(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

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

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransferDescription() {
        return transferDescription;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    /**
     * Amount is a String here, while AchReportDetail holds it as a long.
     */
    @rz("Amount")
    private String amount;
    @rz("Description")
    private String description;
    @rz("IbanNumber")
    private String ibanNumber;
    @rz("OwnerName")
    private String ownerName;
    @rz("ReferenceId")
    private String referenceId;
    @rz("TransactionDate")
    private String transactionDate;
    @rz("TransactionStatus")
    private String transactionStatus;
    @rz("TransferDescription")
    private String transferDescription;
    @rz("TransferStatus")
    private String transferStatus;

}
