/*
 * Serializable Gson config model with read-only credentials and flag, and a status list that can
 * be replaced after parsing.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BankApiConfig implements Serializable {
    @SerializedName("ClientId")
    String clientId;
    @SerializedName("ClientSecret")
    String clientSecret;
    /**
     * False when the IsActive key is missing.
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

    public boolean isActive() {
        return IsActive;
    }

    public List<TransactionStatus> getTransactionStatusList() {
        return TransactionStatusList;
    }

    /**
     * Replaces the list reference; Java serialization of this object then requires every
     * TransactionStatus element to be Serializable.
     */
    public void setTransactionStatusList(List<TransactionStatus> transactionStatusList) {
        TransactionStatusList = transactionStatusList;
    }
}
