/*
 * Gson model holding one string, read from the "TransactionType" key; Web.getWalletTransactionInfo
 * returns it inside a WebResponse.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/PayGear/GetWalletTransactionInfoV2 for one wallet transaction.
 */
public class WalletTransactionInfo implements Serializable {

    @SerializedName("TransactionType")
    private String transactionType;

    public String getTransactionType() {
        return transactionType;
    }
}
