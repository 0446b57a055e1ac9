/*
 * Holds an id and a title as strings, mapped by Gson to the JSON keys "id" and "title". The class
 * is serializable and fields are read only through getters.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TitledItem2 implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public TitledItem2(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }
}
