package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply about a purchase's club score (ScoreStatus) and its order (OrderDetails). status is a
 * ScoreClubStatus id; a success shows firstPart and secondPart.
 */
public class ScoreClubResponse implements Serializable {
    @SerializedName("Status")
    public int status;
    @SerializedName("Description")
    public String description;
    @SerializedName("FirstPart")
    public String firstPart;
    @SerializedName("SecondPart")
    public String secondPart;
    @SerializedName("OrderTitle")
    public String orderTitle;
    @SerializedName("OrderMessage")
    public String orderMessage;
    @SerializedName("OrderInfo")
    public String orderInfo;
}
