/*
 * Gson model for wallets: an integer sum, an integer read from DefaultIndex into pos, and a list
 * of TopWallet entries.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetWalletResponse implements Serializable {


    @SerializedName("Sum")
    public int sum;

    @SerializedName("DefaultIndex")
    public int pos;

    @SerializedName("Wallets")
    public ArrayList<TopWallet> wallets;
}
