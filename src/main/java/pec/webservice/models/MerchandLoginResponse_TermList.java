/*
 * One terminal in MerchantLoginResponse.TermList: its Title, numeric TermNo and the MerchantId
 * string.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MerchandLoginResponse_TermList implements Serializable {
    @SerializedName("Title")
    public String Title;

    @SerializedName("TermNo")
    public int TermNo;

    @SerializedName("MerchantId")
    public String MerchantId;
}
