/*
 * Read-only pair of an owner name and an inquiry token string, both null when their keys are
 * absent.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class KaspianAccountNameResponse {
    @SerializedName("DepositOwnerName")
     private String depositOwnerName;
    @SerializedName("InquiryToken")
     private String InquiryToken;

    public String getDepositOwnerName() {
        return depositOwnerName;
    }

    public String getInquiryToken() {
        return InquiryToken;
    }
}
