/*
 * Gson fills both fields from JSON and the class exposes them only through getters, with no
 * setters.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A merchant's POS device, as listed by RECEIPT_POS_DEVICES.
 */
public class POS implements Serializable {
    /**
     * The value key is the one Gson writes; the alternate key is also accepted when reading.
     */
    @SerializedName(value = "TerminalId", alternate = "terminalId")
    private String terminalId;
    @SerializedName(value = "Title", alternate = "title")
    private String title;

    public String getTerminalId() {
        return terminalId;
    }

    public String getTitle() {
        return title;
    }
}
