package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the parent-child card lists the server sends (segments, ability types, periods,
 * banks, bill ids): an id or code and its title, plus the card number and segment code where the
 * list is of cards.
 */
public class CardItem implements Serializable {

    @SerializedName("Id")
    public int id;

    @SerializedName("Code")
    public String code;

    @SerializedName("Name")
    public String name;

    @SerializedName("Title")
    public String title;

    @SerializedName("Number")
    public String number;

    @SerializedName("SegmentCode")
    public String segmentCode;
}
