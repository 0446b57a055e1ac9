package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

/**
 * Transactions is null until assigned.
 */
public class LastTransactionsResponse implements Serializable {
    @rz("Transactions")
    public ArrayList<LastTransactionResponse_TransactionInfo> Transactions;
}
