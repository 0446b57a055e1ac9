package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Holds available and ledger balances as strings read from JSON, unlike AvailableBalance, whose
 * value is a long.
 */
public class LedgerBalance {

    @SerializedName("AvailableBalance")
    private String AvailableBalance;
    @SerializedName("LedgerBalance")
    private String LedgerBalance;

    public String getAvailableBalance() {
        return AvailableBalance;
    }

    public String getLedgerBalance() {
        return LedgerBalance;
    }
}
