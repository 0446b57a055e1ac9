/*
 * Holds a card number, card token and comment that Gson fills from the JSON keys CardNo, CardToken
 * and Comment; only getters are exposed, so values arrive through deserialization.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardInfo2 implements Serializable {
    @SerializedName("CardNo")
    private String CardNo;

    public String getCardNo() {
        return CardNo;
    }

    @SerializedName("CardToken")
    private String CardToken;
    @SerializedName("Comment")
    private String Comment;

    public String getCardToken() {
        return CardToken;
    }

    public String getComment() {
        return Comment;
    }

}
