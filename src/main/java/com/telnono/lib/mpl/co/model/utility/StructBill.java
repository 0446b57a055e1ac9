/*
 * Serializable bill record that stores the bill id as given and strips leading zeros from the
 * payment id when it is set.
 */
package com.telnono.lib.mpl.co.model.utility;

import java.io.Serializable;

public class StructBill implements Serializable {
    public int id;
    public String billId;
    /**
     * Public, so direct assignment skips the zero stripping that setPaymentId applies.
     */
    public String paymentId;
    public String billPrice;
    public int billType;

    /**
     * Keeps every character once a non-zero one appears. For example, "0405" becomes "405", an
     * all-zero string becomes empty, and null throws NullPointerException.
     */
    private static String stripLeadingZeros(String s) {
        char[] ca = s.toCharArray();
        String newString = "";
        boolean valueFindable = false;
        for (char i : ca) {
            if(!(i=='0'&&!valueFindable)) {
                newString += i;
                valueFindable = true;
            }
        }
        return newString;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = stripLeadingZeros(paymentId);
    }
}
