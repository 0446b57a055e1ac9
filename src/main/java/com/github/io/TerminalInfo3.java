/*
 * Serializable terminal title and id that Gson maps from the JSON keys Title and TerminalId.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TerminalInfo3 implements Serializable {
    @SerializedName("Title")
    public String title;
    @SerializedName("TerminalId")
    public int terminalId;
}
