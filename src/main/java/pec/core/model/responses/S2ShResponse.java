package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Reads a single Iban string from the JSON Iban key.
 */
public class S2ShResponse {
    @SerializedName("Iban")
    String Iban;

    public String getIban() {
        return Iban;
    }
}
