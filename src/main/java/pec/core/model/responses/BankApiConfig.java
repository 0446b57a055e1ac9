/*
 * Holds client credentials, an active flag and a list of TransactionStatus entries, read from
 * JSON. Only the status list has a setter, so it is the one part callers can replace after
 * parsing.
 */
package pec.core.model.responses;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BankApiConfig implements Serializable {

    @SerializedName("ClientId")
    String clientId;
    @SerializedName("ClientSecret")
    String clientSecret;
    /**
     * A missing IsActive key leaves this false.
     */
    @SerializedName("IsActive")
    boolean IsActive;
    @SerializedName("TransactionStatusList")
    List<TransactionStatus> TransactionStatusList;

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public List<TransactionStatus> getTransactionStatusList() {
        return TransactionStatusList;
    }

    public void setTransactionStatusList(List<TransactionStatus> transactionStatusList) {
        TransactionStatusList = transactionStatusList;
    }

    public boolean isActive() {
        return IsActive;
    }
}
