/*
 * One entry of LastTransactionsResponse.Transactions: status text, RRN, trace number, date and
 * amount. Only TraceNo is numeric; the date and amount arrive as strings.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LastTransactionResponse_TransactionInfo implements Serializable {
    @SerializedName("StatusText")
    public String StatusText;
    @SerializedName("RRN")
    public String RRN;
    @SerializedName("TraceNo")
    public int TraceNo;
    @SerializedName("TransactionDate")
    public String TransactionDate;
    @SerializedName("Amount")
    public String Amount;
}
