/*
 * Gson model for one wallet transaction: integer id, amount and process code, the code's title,
 * and a date-time string.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetWalletTransResponse implements Serializable {
    @SerializedName("TransactionId")
    public int TransactionId;

    /**
     * An int, so an amount above 2,147,483,647 fails to parse.
     */
    @SerializedName("Amount")
    public int Amount;

    @SerializedName("ProcessCode")
    public int ProcessCode;

    @SerializedName("ProcessCodeTitle")
    public String ProcessCodeTitle;

    @SerializedName("TransactionDateTime")
    public String TransactionDateTime;

}
