package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A name/code pair shown in the search lists (provinces, cities, insurance companies); the code is
 * what is sent to the server.
 */
public class SearchItem implements Serializable {
    @SerializedName("Title")
    private String name;
    @SerializedName("Code")
    private String code;

    public SearchItem(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String toJsonValue() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchItem && String.valueOf(code).equals(String.valueOf(((SearchItem) o).code));
    }

    @Override
    public int hashCode() {
        return String.valueOf(code).hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
