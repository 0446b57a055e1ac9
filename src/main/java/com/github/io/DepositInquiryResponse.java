/*
 * Serializable response model whose private fields are filled by Gson from the DepositOwnerName
 * and InquiryToken JSON keys. It has getters but no setters, so its values come only from
 * deserialization.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DepositInquiryResponse implements Serializable {
    @SerializedName("DepositOwnerName")
    private String depositOwnerName;

    @SerializedName("InquiryToken")
    private String inquiryToken;

    public String getDepositOwnerName() {
        return depositOwnerName;
    }

    public String getInquiryToken() {
        return inquiryToken;
    }
}
