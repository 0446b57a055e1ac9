/*
 * Gson model for an IBAN check result, holding the ShebaName text and an IBANToken string.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckIbanResponse implements Serializable {
    @SerializedName("ShebaName")
    public String ShebaName;
    @SerializedName("IBANToken")
    public String IBANToken;
}
