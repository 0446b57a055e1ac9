/*
 * Serializable id and title pair that Gson maps from the JSON keys "Id" and "Title".
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IdTitleModel implements Serializable {
    @SerializedName("Id")
    public Integer id;
    @SerializedName("Title")
    public String title;
}
