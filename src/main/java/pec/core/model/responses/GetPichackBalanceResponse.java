package pec.core.model.responses;

import java.io.Serializable;

import o.rz;

public class GetPichackBalanceResponse implements Serializable {


    /**
     * Public field with no getter, so callers read Token directly.
     */
    @rz("Token")
    public String Token;
}
