/*
 * Carries a string id and title that Gson maps from the JSON keys Id and Title.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IdTitleItem implements Serializable {
    @SerializedName(value = "Id")
    public String id;

    @SerializedName(value = "Title")
    public String title;
}
