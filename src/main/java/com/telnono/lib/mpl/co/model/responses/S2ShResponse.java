/*
 * Gson model that holds one IBAN string from the Iban key, with a getter only.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class S2ShResponse {

    @SerializedName("Iban")
    String Iban;

    public String getIban() {
        return Iban;
    }
}
