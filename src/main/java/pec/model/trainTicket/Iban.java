package pec.model.trainTicket;

import java.io.Serializable;

import o.u408u456;

public class Iban implements Serializable {

    public Iban(String iban, boolean anDefault) {
        this.iban = iban;
        isDefault = anDefault;
    }

    /**
     * The Java field cannot be named default, a reserved word, so the key is given separately.
     */
    @u408u456("iban")
    public String iban;
    @u408u456("default")
    public boolean isDefault;

}
