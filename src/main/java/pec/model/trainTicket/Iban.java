/*
 * Pairs an IBAN string with a default flag, mapped to the JSON keys iban and default.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Iban implements Serializable {

    public Iban(String iban, boolean anDefault) {
        this.iban = iban;
        isDefault = anDefault;
    }

    @SerializedName("iban")
    public String iban;
    @SerializedName("default")
    public boolean isDefault;

}
