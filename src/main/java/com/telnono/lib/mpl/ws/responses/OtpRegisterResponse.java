/*
 * Result of OTP registration: the card number and token mapped from JSON, exposed through getters
 * only.
 */
package com.telnono.lib.mpl.ws.responses;

import com.google.gson.annotations.SerializedName;

public class OtpRegisterResponse {
    @SerializedName("CardNo")
    private String CardNo;
    @SerializedName("CardToken")
    private String CardToken;

    public String getCardNo() {
        return CardNo;
    }

    public String getCardToken() {
        return CardToken;
    }
}
