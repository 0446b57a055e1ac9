/*
 * Public-field model using snake_case keys; the no-arg constructor serves Gson, the two-argument
 * one builds an entry from a title and term number.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class GiftCardObject {

    @SerializedName("title")
    public String title;
    @SerializedName("id")
    public int id;
    @SerializedName("parent_id")
    public int parent_id;
    @SerializedName("kind_id")
    public int kind_id;
    @SerializedName("term_no")
    public int term_no;
    @SerializedName("IsVIP")
    public String IsVIP;

    public GiftCardObject(){

    }

    /**
     * Other ints stay 0 and IsVIP stays null.
     */
    public GiftCardObject(String title, int term_no) {
        this.title = title;
        this.term_no = term_no;
    }
}
