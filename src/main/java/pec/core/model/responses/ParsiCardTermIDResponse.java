package pec.core.model.responses;

import o.rz;

public class ParsiCardTermIDResponse {
    /**
     * Stored as an int under the key "TerminalCode"; reads 0 when unset.
     */
    @rz("TerminalCode")
    private int terminalId;

    public int getTerminalId() {
        return terminalId;
    }
}
