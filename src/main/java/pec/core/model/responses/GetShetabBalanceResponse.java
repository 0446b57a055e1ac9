package pec.core.model.responses;

import java.io.Serializable;

import o.rz;

public class GetShetabBalanceResponse implements Serializable{

    @rz("Amount")
    public String Amount;

    /**
     * Boxed Long and Integer, unlike primitives, can be null when no value was assigned.
     */
    @rz("BalanceDateTime")
    public Long BalanceDateTime;

    @rz("Score")
    public Integer Score;

}
