/*
 * Organization inquiry result; Description and Token start empty and Amount starts at 0, and these
 * values remain when the keys are absent, while AdditionalData stays null.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class OrgInquiryResponse implements Serializable {
    @SerializedName("Description")
    public String Description = "";

    @SerializedName("Token")
    public String Token = "";

    @SerializedName("Amount")
    public int Amount = 0;

    @SerializedName("AdditionalData")
    public ArrayList<LabelValue> AdditionalData;
}
