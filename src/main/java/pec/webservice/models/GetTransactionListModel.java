/*
 * One page of transactions; IsLastPage tells whether further pages remain to fetch.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pec.core.model.TransactionInfo;

public class GetTransactionListModel implements Serializable {
    @SerializedName("TransactionList")
    public ArrayList<TransactionInfo> TransactionList;

    @SerializedName("IsLastPage")
    public boolean IsLastPage;


}
