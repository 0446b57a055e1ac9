/*
 * Gson model for an OTP registration reply that holds the card token and card number, read through
 * getters.
 */
package pec.webservice.responses;

import com.google.gson.annotations.SerializedName;

public class OtpRegisterResponse {
    @SerializedName("CardToken")
    private String CardToken;

    @SerializedName("CardNo")
    private String CardNo;

    public String getCardToken() {
        return CardToken;
    }

    public String getCardNo() {
        return CardNo;
    }
}
