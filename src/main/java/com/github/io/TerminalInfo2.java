/*
 * Serializable model in which Gson reads the JSON key TerminalCode into a private int, exposed
 * through getTerminalCode.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TerminalInfo2 implements Serializable {

    @SerializedName("TerminalCode")
    private int terminalCode;

    public int getTerminalCode() {
        return terminalCode;
    }
}
