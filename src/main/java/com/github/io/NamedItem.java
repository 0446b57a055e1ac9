/*
 * Serializable name and id pair whose fields Gson reads and writes under the JSON keys name and
 * id.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NamedItem<E> implements Serializable {
    public NamedItem(String name, String id) {
        this.name = name;
        this.id = id;
    }

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
