/*
 * A serializable item with an id and a title, mapped by Gson from the JSON fields ID and Title.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultItem implements Serializable {
    @SerializedName("ID")
    public int id;
    @SerializedName("Title")
    public String title;
}
