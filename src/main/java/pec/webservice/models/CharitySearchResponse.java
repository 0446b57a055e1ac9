/*
 * One charity search hit, carrying its term number, title, merchant id, and charity and kind ids.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CharitySearchResponse implements Serializable {

    @SerializedName("TermNo")
    public int TermNo;

    @SerializedName("Title")
    public String Title;

    @SerializedName("MerchantId")
    public String MerchantId;

    @SerializedName("CharityID")
    public int CharityID;

    @SerializedName("KindID")
    public int KindID;


}
