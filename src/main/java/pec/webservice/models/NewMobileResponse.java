/*
 * Token is read from the JSON key cardOwnerToken, not from a key named Token.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class NewMobileResponse implements Serializable{
    @SerializedName("cardOwnerToken")
    public String Token;
}
