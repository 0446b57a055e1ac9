/*
 * Gson-mapped container holding the card numbers under CardNoList and the transaction log entries
 * under TransactionLogList.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.old.TransactionLogListModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CardTransactionLog implements Serializable {
    @SerializedName("CardNoList")
    public List<String> cardNumbers;
    @SerializedName("TransactionLogList")
    public List<TransactionLogListModel> transactionLogs = new ArrayList();
}
