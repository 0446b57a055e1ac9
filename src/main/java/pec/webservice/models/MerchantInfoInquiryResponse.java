package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * TermNo is a String here but an int in MerchandLoginResponse_TermList.
 */
public class MerchantInfoInquiryResponse implements Serializable {
    @rz("MerchantName")
    public String MerchantName;

    @rz("TermNo")
    public String TermNo;
}
