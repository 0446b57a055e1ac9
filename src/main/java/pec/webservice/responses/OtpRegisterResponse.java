package pec.webservice.responses;

import o.JsonName;

/**
 * OTP registration result: card token and card number.
 */
public class OtpRegisterResponse {
    @JsonName("CardToken")
    private String CardToken;

    @JsonName("CardNo")
    private String CardNo;

    public String getCardToken() {
        return CardToken;
    }

    public String getCardNo() {
        return CardNo;
    }
}
