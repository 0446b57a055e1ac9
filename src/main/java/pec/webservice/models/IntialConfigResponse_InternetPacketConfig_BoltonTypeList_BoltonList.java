/*
 * One bolton option: its title, an integer id, and an amount held as a string.
 */
package pec.webservice.models;

import com.google.gson.annotations.SerializedName;

public class IntialConfigResponse_InternetPacketConfig_BoltonTypeList_BoltonList {
    @SerializedName("Title")
    public String Title;

    @SerializedName("BoltonID")
    public int BoltonID;

    @SerializedName("Amount")
    public String Amount;
}
