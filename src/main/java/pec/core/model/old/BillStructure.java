/*
 * Serializable holder for a bill id, a payment id and an optional month. The two-argument
 * constructor leaves month null until setMonth is called.
 */
package pec.core.model.old;

import java.io.Serializable;

public class BillStructure implements Serializable {

    private String billId;
    private String paymentId;
    private String month;

    /**
     * Builds an empty instance that the setters fill in.
     */
    public BillStructure() {
    }

    public BillStructure(String billId, String paymentId) {
        this.billId = billId;
        this.paymentId = paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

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
