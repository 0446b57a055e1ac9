/*
 * Gson model holding a single IBAN string.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetIbanResponse implements Serializable {
    @SerializedName("IBAN")
    public String IBAN;
}
