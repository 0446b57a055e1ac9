package pec.core.model.responses;

import o.rz;

public class KaspianAccountNameResponse {
    @rz("DepositOwnerName")
    private String depositOwnerName;

    public String getDepositOwnerName() {
        return depositOwnerName;
    }

    public String getInquiryToken() {
        return InquiryToken;
    }

    /**
     * InquiryToken is returned together with the owner name.
     */
    @rz("InquiryToken")
    private String InquiryToken;

}
