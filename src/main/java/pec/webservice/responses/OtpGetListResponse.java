package pec.webservice.responses;

import o.JsonName;

/**
 * One card entry from the OTP list: token, card number and comment.
 */
public class OtpGetListResponse {
    @JsonName("CardToken")
    private String CardToken;

    @JsonName("CardNo")
    private String CardNo;

    @JsonName("Comment")
    private String Comment;

    public String getCardToken() {
        return CardToken;
    }

    public String getCardNo() {
        return CardNo;
    }

    public String getComment() {
        return Comment;
    }
}
