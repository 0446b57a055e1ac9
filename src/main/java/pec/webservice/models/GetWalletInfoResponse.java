/*
 * Holds the wallet balance as a long.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GetWalletInfoResponse implements Serializable {

    @SerializedName("Amount")
    public long amount;
}
