/*
 * One bolton type, with its id, title and category id, plus its bolton options.
 */
package pec.webservice.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class IntialConfigResponse_InternetPacketConfig_BoltonTypeList {

    @SerializedName("ID")
    public int ID;

    @SerializedName("Title")
    public String Title;

    @SerializedName("CategoryID")
    public int CategoryID;

    @SerializedName("BoltonList")
    public ArrayList<IntialConfigResponse_InternetPacketConfig_BoltonTypeList_BoltonList> BoltonList;
}
