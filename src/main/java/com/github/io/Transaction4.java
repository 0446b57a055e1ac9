/*
 * Read-only record mapped by Gson from JSON keys with capitalised names, and Serializable so it
 * can be passed as a serialized object. No field has an initializer, so an absent key leaves null
 * strings and zero longs.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Transaction4 implements Serializable {
    @SerializedName("DocumentSerial")
    String documentSerial;
    @SerializedName("Date")
    String date;
    @SerializedName("Amount")
    long amount;
    @SerializedName("Balance")
    long balance;
    @SerializedName("Description")
    String description;

    public long getAmount() {
        return amount;
    }

    public long getBalance() {
        return balance;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDocumentSerial() {
        return documentSerial;
    }
}
