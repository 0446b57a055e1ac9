/*
 * Read-only Gson model that reads the TerminalCode key into terminalId, which is 0 when the key is
 * absent.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class ParsiCardTermIDResponse {

    @SerializedName("TerminalCode")
    private int terminalId;

    public int getTerminalId() {
        return terminalId;
    }
}
