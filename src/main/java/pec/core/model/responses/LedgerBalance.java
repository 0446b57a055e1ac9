package pec.core.model.responses;

import o.rz;

public class LedgerBalance {

    /**
     * Both balances are Strings. This AvailableBalance is not the AvailableBalance class.
     */
    @rz("AvailableBalance")
    private String AvailableBalance;
    @rz("LedgerBalance")
    private String LedgerBalance;

    public String getAvailableBalance() {
        return AvailableBalance;
    }

    public String getLedgerBalance() {
        return LedgerBalance;
    }
}
