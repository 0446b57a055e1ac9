/*
 * One QR type entry with Title and Id; the Url field reads the LogoUrl key.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class QrTypeResponse implements Serializable {
    @SerializedName("LogoUrl")
    public String Url;

    @SerializedName("Title")
    public String Title;

    @SerializedName("Id")
    public int Id;
}
