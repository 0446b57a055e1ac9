/*
 * Gson maps the JSON keys "TerminalId" and "Title" onto these two fields.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TerminalInfo implements Serializable {
    @SerializedName("TerminalId")
    public int terminalId;

    @SerializedName("Title")
    public String title;
}
