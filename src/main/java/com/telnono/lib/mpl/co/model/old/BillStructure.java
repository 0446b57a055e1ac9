/*
 * Serializable holder pairing a bill id with a payment id and an optional month; the two-argument
 * constructor leaves month null until setMonth is called.
 */
package com.telnono.lib.mpl.co.model.old;

import java.io.Serializable;

public class BillStructure implements Serializable
{
    private String billId;
    private String paymentId;
    private String month;

    public BillStructure()
    {
    }

    public String getBillId()
    {
        return billId;
    }

    public String getMonth()
    {
        return month;
    }

    public String getPaymentId()
    {
        return paymentId;
    }

    public void setBillId(String billId)
    {
        this.billId = billId;
    }

    public void setMonth(String month)
    {
        this.month = month;
    }

    public void setPaymentId(String paymentId)
    {
        this.paymentId = paymentId;
    }

    /**
     * Fields are set only through this constructor or the setters, and no value is checked or
     * normalized.
     */
    public BillStructure(String billId, String paymentId)
    {
        this.billId = billId;
        this.paymentId = paymentId;
    }
}
