package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One card of the GetTsmCards reply: the card held in the secure element (tsm). */
public class CardInfo7 implements Serializable {
    @SerializedName("CardNumber")
    public String cardNumber;
}
