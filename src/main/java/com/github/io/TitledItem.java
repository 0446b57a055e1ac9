/*
 * Gson-deserialized record of an id, a title and a latin title; the fields are package-private and
 * exposed only through getters, so other packages cannot change them.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TitledItem implements Serializable {
    @SerializedName(value = "Id")
    int id;
    @SerializedName(value = "Title")
    String title;
    @SerializedName(value = "LatinTitle")
    String latinTitle;

    public int getId() {
        return this.id;
    }

    public String getLatinTitle() {
        return this.latinTitle;
    }

    public String getTitle() {
        return this.title;
    }
}
