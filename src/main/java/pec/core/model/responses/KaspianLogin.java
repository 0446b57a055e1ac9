package pec.core.model.responses;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Carries a single public Token string from the JSON Token key.
 */
public class KaspianLogin implements Serializable {

    @SerializedName("Token")
    public String Token;

}
