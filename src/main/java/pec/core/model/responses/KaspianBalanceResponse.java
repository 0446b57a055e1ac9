package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Groups an AvailableBalance and a LedgerBalance read from keys of the same names; each field
 * shares its type's name, which Java allows.
 */
public class KaspianBalanceResponse {


    public AvailableBalance getAvailableBalance() {
        return AvailableBalance;
    }

    public LedgerBalance getLedgerBalance() {
        return LedgerBalance;
    }

    @SerializedName("AvailableBalance")
    AvailableBalance AvailableBalance;
    @SerializedName("LedgerBalance")
    LedgerBalance LedgerBalance;

}
