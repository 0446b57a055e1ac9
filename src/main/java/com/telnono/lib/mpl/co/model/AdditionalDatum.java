/*
 * Receipt line read by Gson. Key and value accept capitalized or lowercase JSON names, but type
 * matches only "Type" and stays null otherwise.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One key/value line that a transaction reply adds to its receipt.
 */
public class AdditionalDatum implements Serializable {
    @SerializedName(value = "Key", alternate = "key")
    private String key;
    @SerializedName(value = "Value", alternate = "value")
    private String value;
    @SerializedName("Type")
    private String type;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
