package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** Reply of CARD_STATEMENT: one page of a card's statement rows (BillDetailsFragment appends them). */
public class CardStatementPage implements Serializable {
    @SerializedName("Transactions")
    public ArrayList<Transaction4> transactions = new ArrayList<>();

    public ArrayList<Transaction4> getTransactions() {
        return transactions;
    }
}
