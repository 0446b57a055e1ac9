package pec.core.model.responses;

import o.rz;

public class Sh2SResponse {

    /**
     * Both "Deposit" and "DepositNumber" are named here for this one field.
     */
    @o.rz(value = "Deposit", alternate = {"DepositNumber"})
    String deposit;

    public String getDeposit() {
        return deposit;
    }
}
