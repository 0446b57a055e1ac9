/*
 * One card entry from an OTP list reply, holding the card number, card token and a comment,
 * read-only through getters.
 */
package com.telnono.lib.mpl.ws.responses;

import com.google.gson.annotations.SerializedName;

public class OtpGetListResponse {

    /**
     * JSON keys match the field names exactly, with capitalization kept.
     */
    @SerializedName("CardNo")
    private String CardNo;
    @SerializedName("CardToken")
    private String CardToken;
    @SerializedName("Comment")
    private String Comment;

    public String getCardNo() {
        return CardNo;
    }

    public String getCardToken() {
        return CardToken;
    }

    public String getComment() {
        return Comment;
    }

}
