/*
 * Read-only Gson model of a single city record: numeric Id and StateId plus Code, Title and
 * Province strings.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CitiesResponse implements Serializable {
    @SerializedName("Id")
    private int Id;
    @SerializedName("Code")
    private String Code;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Province")
    private String Province;
    /**
     * Defaults to 0 when StateId is missing, so 0 cannot be told apart from an absent state.
     */
    @SerializedName("StateId")
    private int StateId;

    public String getCode() {
        return Code;
    }

    public int getId() {
        return Id;
    }

    public String getProvince() {
        return Province;
    }

    public int getStateId() {
        return StateId;
    }

    public String getTitle() {
        return Title;
    }
}
