/*
 * Serializable holder whose amount field Gson maps to the JSON key "Amount".
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionAmount implements Serializable {
    @SerializedName("Amount")
    public long amount;
}
