package pec.core.model;

import o.rt;
import o.rz;

public class KaspianDepositResultModel {
    @rt
    @rz(value = "TransactionInfo")
    private TransactionInfo transactionInfo;
    @rt
    @rz(value = "TransactionDate")
    private String          TransactionDate;
    @rt
    @rz(value = "SerialNumber")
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
