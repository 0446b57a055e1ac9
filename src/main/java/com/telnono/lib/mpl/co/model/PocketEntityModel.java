package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The pocket (card holder) picked for a basket item; only its name is shown.
 */
public class PocketEntityModel implements Serializable {
    @SerializedName(value = "Name", alternate = "name")
    private String name;

    public PocketEntityModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
