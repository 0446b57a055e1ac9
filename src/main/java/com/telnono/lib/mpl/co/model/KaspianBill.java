/*
 * Read-only Gson model of one statement line, holding the amount and balance as whole longs and
 * the date, description and document serial as strings. It is Serializable, so instances can go
 * through Java serialization. A missing numeric key reads as 0 and a missing string key reads as
 * null.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KaspianBill implements Serializable {
    public long getAmount() {
        return Amount;
    }

    @SerializedName("Amount")
    long Amount;

    public long getBalance() {
        return Balance;
    }

    @SerializedName("Balance")
    long Balance;

    public String getDate() {
        return Date;
    }

    @SerializedName("Date")
    String Date;

    public String getDescription() {
        return Description;
    }

    @SerializedName("Description")
    String Description;

    public String getDocumentSerial() {
        return DocumentSerial;
    }

    @SerializedName("DocumentSerial")
    String DocumentSerial;

}
