/*
 * Reply of the searchAccounts route. Gson fills the account list from the "result" key or its
 * alternate "Result"; the list stays null when neither key is present.
 */
package org.nordavex.wallet.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the account search.
 */
public class MerchantsResult implements Serializable {
    @SerializedName(value = "result", alternate = "Result")
    private ArrayList<SearchedAccount> merchants;

    public ArrayList<SearchedAccount> getMerchants() {
        return merchants;
    }
}
