package pec.core.model.responses;

import o.rz;

public class S2ShResponse {
    /**
     * Package-private field, so same-package code can write it directly.
     */
    @rz("Iban")
    String Iban;

    public String getIban() {
        return Iban;
    }
}
