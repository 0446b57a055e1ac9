/*
 * Gson-mapped Serializable holder whose fields take the capitalized JSON keys named in
 * @SerializedName; only the status list has a setter.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GatewayConfig implements Serializable {
    @SerializedName("ClientId")
    String clientId;

    @SerializedName("ClientSecret")
    String clientSecret;
    @SerializedName("IsActive")
    boolean isActive;
    /**
     * Left null when the JSON has no TransactionStatusList key.
     */
    @SerializedName("TransactionStatusList")
    List<TitledItem> transactionStatusList;

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public List<TitledItem> getTransactionStatusList() {
        return transactionStatusList;
    }

    public void setTransactionStatusList(List<TitledItem> statusList) {
        this.transactionStatusList = statusList;
    }

    public boolean isActive() {
        return isActive;
    }
}
