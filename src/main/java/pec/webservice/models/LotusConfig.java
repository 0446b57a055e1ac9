/*
 * Config entry of Code, numeric Id, Title and Token, each read from its SerializedName key.
 */
package pec.webservice.models;

import com.google.gson.annotations.SerializedName;

public class LotusConfig {
    @SerializedName("Code")
    public String Code;
    @SerializedName("Id")
    public int Id;
    @SerializedName("Title")
    public String Title;
    @SerializedName("Token")
    public String Token;
}
