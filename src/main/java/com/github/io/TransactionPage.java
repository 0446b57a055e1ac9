package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** One page of the user's stored transactions (GetTransactions); finished is set on the last page. */
public class TransactionPage implements Serializable {
    @SerializedName("Transactions")
    public ArrayList<com.telnono.lib.mpl.co.model.TransactionInfo> transactions = new ArrayList<>();
    @SerializedName("Finished")
    public boolean finished;
}
