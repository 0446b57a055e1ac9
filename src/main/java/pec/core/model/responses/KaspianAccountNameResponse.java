package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs the deposit owner's name with an inquiry token, read from the DepositOwnerName and
 * InquiryToken keys.
 */
public class KaspianAccountNameResponse {
    @SerializedName("DepositOwnerName")
    private String depositOwnerName;

    public String getDepositOwnerName() {
        return depositOwnerName;
    }

    public String getInquiryToken() {
        return InquiryToken;
    }

    @SerializedName("InquiryToken")
    private String InquiryToken;

}
