package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OrgInquiryResponse  implements Serializable {
    //region fields
    @SerializedName("Token")
    public String Token = "";

    /**
     * Defaults apply only for missing keys, and an Amount above 2,147,483,647 fails parsing.
     */
    @SerializedName("Amount")
    public int Amount = 0;

    @SerializedName("Description")
    public String Description = "";

    @SerializedName("AdditionalData")
    public ArrayList<LabelValue> AdditionalData;

    //endregion
}
