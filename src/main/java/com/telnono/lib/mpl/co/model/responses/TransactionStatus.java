package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable Gson model for a transaction status: a numeric id plus a local title and a Latin
 * title.
 */
public class TransactionStatus implements Serializable {
    @SerializedName("Id")
    int id;

    @SerializedName("LatinTitle")
    String latinTitle;

    @SerializedName("Title")
    String title;

    public int getId() {
        return id;
    }

    public String getLatinTitle() {
        return latinTitle;
    }

    public String getTitle() {
        return title;
    }
}
