/*
 * Serializable holder for the three parts of a bill: the bill id, the payment id and the month. It
 * has only plain getters and setters.
 */
package model.bill;

import java.io.Serializable;

public class BillStructure implements Serializable {
    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    /**
     * Every field starts as null, and no setter checks or copies its value.
     */
    private String billId;
    private String paymentId;
    private String month;

    public String getBillId() {
        return billId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getMonth() {
        return month;
    }
}
