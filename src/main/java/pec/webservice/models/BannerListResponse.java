/*
 * Gson model of one banner entry, holding an integer code, a string id and a title.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BannerListResponse implements Serializable {
    @SerializedName("Code")
    public int Code;
    @SerializedName("Id")
    public String Id;
    @SerializedName("Title")
    public String Title;
}
