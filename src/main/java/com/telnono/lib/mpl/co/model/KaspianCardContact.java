/*
 * Gson model of a contact made of comment, value, name and family strings, of which only comment
 * and value have setters.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

public class KaspianCardContact {
    
    
    @SerializedName("Comment")
    private String Comment="";
    @SerializedName("Value")
    private String Value="";
    @SerializedName("Name")
    private String Name="";
    @SerializedName("Family")
    private String Family="";

    public String getComment() {
        return Comment;
    }

    public String getFamily() {
        return Family;
    }

    public String getName() {
        return Name;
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
