/*
 * Serializable bill identifier pair with an optional month. The no-argument constructor leaves all
 * three fields null.
 */
package com.telnono.lib.mpl.co.model.utility;

import java.io.Serializable;

public class BillModel implements Serializable {
    public String billId;
    public String paymentId;
    public String month;

    public BillModel(String billId, String paymentId) {
        this.billId = billId;
        this.paymentId = paymentId;
    }

    public BillModel() {
    }
}
