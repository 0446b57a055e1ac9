/*
 * Menu entry settings; IsEnable is a string, not a boolean.
 */
package pec.webservice.models;

import com.google.gson.annotations.SerializedName;

public class IntialConfigResponse_Menu1Config {
    @SerializedName("IsEnable")
    public String IsEnable;

    @SerializedName("Title")
    public String Title;

    @SerializedName("Key")
    public String Key;

    @SerializedName("Url")
    public String Url;

    @SerializedName("Icon")
    public String Icon;
}
