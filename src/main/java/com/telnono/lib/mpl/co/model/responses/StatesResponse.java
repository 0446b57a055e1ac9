package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable Gson model for one state entry with a code, a numeric id and a title.
 */
public class StatesResponse implements Serializable {

    @SerializedName("Code")
    private String Code;

    @SerializedName("Id")
    private int Id;

    /**
     * Accepts both the lowercase title key and the capitalized Title key; when both appear, the
     * last one in the JSON wins.
     */
    @SerializedName(value = "title", alternate = "Title")
    private String Title;


    public String getCode() {
        return Code;
    }

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }
}
