package com.github.io;

import com.telnono.lib.mpl.co.model.TransactionInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of the transaction history (TRANSACTION_HISTORY, AppDataReset.loadPages): its
 * transactions, and whether another page follows.
 */
public class TransactionListResponse implements Serializable {
    public boolean hasMore;
    public ArrayList<TransactionInfo> transactions;
}
