package pec.core.model.responses;

import o.rz;

public class KaspianBalanceResponse {


    public AvailableBalance getAvailableBalance() {
        return AvailableBalance;
    }

    public LedgerBalance getLedgerBalance() {
        return LedgerBalance;
    }

    /**
     * Field names match their type names. In expressions the field takes precedence, so the
     * getters return the fields.
     */
    @rz("AvailableBalance")
    AvailableBalance AvailableBalance;
    @rz("LedgerBalance")
    LedgerBalance LedgerBalance;

}
