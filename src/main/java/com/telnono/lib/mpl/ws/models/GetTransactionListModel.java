/*
 * Gson model for one page of transactions: the TransactionInfo list and a flag read from
 * IsLastPage.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.TransactionInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class GetTransactionListModel implements Serializable {
    @SerializedName("IsLastPage")
    public boolean IsLastPage;

    @SerializedName("TransactionList")
    public ArrayList<TransactionInfo> TransactionList;
}
