/*
 * Holds the IBAN the server returns.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GetIbanResponse implements Serializable {
    @SerializedName("IBAN")
    public String IBAN;
}
