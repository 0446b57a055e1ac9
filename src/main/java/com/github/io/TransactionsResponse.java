/*
 * Serializable response whose transactions list Gson fills from the JSON key Transactions. The
 * list stays null when that key is absent.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TransactionsResponse implements Serializable {
    @SerializedName("Transactions")
    public ArrayList<TransactionResponse> transactions;
}
