package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankAccountInfo implements Serializable {
    /**
     * Gson fills these fields from the JSON keys given in SerializedName, not from the field
     * names.
     */
    @SerializedName("ShebaName")
    public String shebaName;
    @SerializedName("IBANToken")
    public String ibanToken;

}
