package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LastTransactionsResponse implements Serializable {
    /**
     * This is null, not an empty list, when "Transactions" is missing from the response.
     */
    @SerializedName("Transactions")
    public ArrayList<LastTransactionResponse_TransactionInfo> Transactions;
}
