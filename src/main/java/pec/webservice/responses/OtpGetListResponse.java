/*
 * Gson model for one entry of an OTP card list: card token, card number and comment, each read
 * through a getter.
 */
package pec.webservice.responses;

import com.google.gson.annotations.SerializedName;

public class OtpGetListResponse {
    @SerializedName("CardToken")
    private String CardToken;

    @SerializedName("CardNo")
    private String CardNo;

    @SerializedName("Comment")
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
