/*
 * Wallet overview: the total sum and the wallet list.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetWalletResponse implements Serializable {
    @SerializedName("Sum")
    public int sum;

    @SerializedName("Wallets")
    public ArrayList<TopWallet> wallets;

    /**
     * The JSON key "DefaultIndex" is stored in pos.
     */
    @SerializedName("DefaultIndex")
    public int pos;
}
