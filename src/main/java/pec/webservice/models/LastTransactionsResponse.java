/*
 * Wraps the Transactions list of LastTransactionResponse_TransactionInfo; the list is null if the
 * JSON has no Transactions key.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class LastTransactionsResponse implements Serializable {
    @SerializedName("Transactions")
    public ArrayList<LastTransactionResponse_TransactionInfo> Transactions;
}
