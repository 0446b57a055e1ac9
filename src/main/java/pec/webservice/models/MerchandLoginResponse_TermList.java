package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * TermNo is an int here but a String in MerchantInfoInquiryResponse.
 */
public class MerchandLoginResponse_TermList implements Serializable {
    @rz("Title")
    public String Title;

    @rz("TermNo")
    public int TermNo;

    @rz("MerchantId")
    public String MerchantId;
}
