package pec.core.model.responses;

import o.rz;

public class AvailableBalance {

    @rz("Currency")
    String Currency;

    public String getCurrency() {
        return Currency;
    }

    /**
     * Value is a primitive long, so it reads 0 when never set.
     */
    public long getValue() {
        return Value;
    }

    @rz("Value")
    long Value;

}
