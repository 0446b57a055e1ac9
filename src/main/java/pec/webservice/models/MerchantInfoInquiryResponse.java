/*
 * Merchant inquiry result with name and terminal number; TermNo is a string here but an int in
 * MerchandLoginResponse_TermList.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MerchantInfoInquiryResponse implements Serializable {
    @SerializedName("MerchantName")
    public String MerchantName;

    @SerializedName("TermNo")
    public String TermNo;
}
