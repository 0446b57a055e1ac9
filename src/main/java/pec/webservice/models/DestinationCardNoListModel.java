/*
 * One destination card entry: a string code, an integer id and a title.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DestinationCardNoListModel implements Serializable {
    @SerializedName("Code")
    public String Code;
    @SerializedName("Id")
    public int Id;
    @SerializedName("Title")
    public String Title;
}
