package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a province or city list (C6 / C7): its id and the title shown and searched.
 */
public class IssueItem implements Serializable {
    @SerializedName(value = "Id", alternate = "id")
    public int id;
    @SerializedName(value = "Title", alternate = "title")
    public String title;

    @Override
    public String toString() {
        return title;
    }
}
