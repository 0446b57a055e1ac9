/*
 * Serializable holder whose two public fields Gson fills from the JSON keys Title and TermNo.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TermInfo implements Serializable {    @SerializedName("Title")
public String title;
    @SerializedName("TermNo")
    public int termNo;
}
