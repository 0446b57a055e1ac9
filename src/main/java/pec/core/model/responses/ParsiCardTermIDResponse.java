package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Reads the TerminalCode key into an int, which getTerminalId exposes.
 */
public class ParsiCardTermIDResponse {
    @SerializedName("TerminalCode")
    private int terminalId;

    public int getTerminalId() {
        return terminalId;
    }
}
