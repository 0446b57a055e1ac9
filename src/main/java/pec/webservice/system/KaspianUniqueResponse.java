package pec.webservice.system;

import com.google.gson.annotations.SerializedName;

/**
 * Adds a Token key to Message, Status and Data.
 */
@Deprecated
public class KaspianUniqueResponse<T> extends UniqueResponse<T> {
    @SerializedName("Token")
    public String token;
}
