/*
 * Gson model of a comment and value string pair that can be changed through setters. Both fields
 * start as empty strings, so an absent key leaves an empty string rather than null.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

public class KaspianContact {
    
    
    @SerializedName("Comment")
    private String Comment="";
    @SerializedName("Value")
    private String Value="";

    public String getComment() {
        return Comment;
    }
    public String getValue() {
        return Value;
    }
    public void setComment(String comment) {
        Comment = comment;
    }
    public void setValue(String value) {
        Value = value;
    }
}
