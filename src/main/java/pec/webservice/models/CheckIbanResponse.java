/*
 * IBAN check result, holding the IBAN token and the account holder name.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CheckIbanResponse implements Serializable {
    @SerializedName("IBANToken")
    public String IBANToken;
    @SerializedName("ShebaName")
    public String ShebaName;
}
