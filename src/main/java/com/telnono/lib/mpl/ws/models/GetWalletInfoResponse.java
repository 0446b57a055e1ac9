/*
 * Gson model holding a wallet amount as a long, read from the key Amount.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetWalletInfoResponse implements Serializable {
    @SerializedName("Amount")
    public long amount;
}
