package pec.webservice.models;

import java.util.Set;

import annotations.ConfigKey;

public class IntialConfigResponse_CardTransferConfig {

    /**
     * Primitive boolean, so it is false until assigned.
     */
    @ConfigKey(value = "IsEnable")
    public boolean IsEnable;

    /**
     * A Set, so a duplicate bin is stored only once.
     */
    @ConfigKey(value = "BankBins")
    public Set<String> BankBins;
}
