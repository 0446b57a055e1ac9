/*
 * Holds a JSON response mapped by Gson through the keys in @SerializedName, exposed through
 * getters only, with no setters.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TollResponse2 implements Serializable {

    @SerializedName("CarPlaque") private String carPlaque;
    @SerializedName("TotalAmount") private int totalAmount;
    /**
     * Null when the JSON has no Details key, since Gson leaves missing fields at their defaults.
     */
    @SerializedName("Details") private ArrayList<TollDetail> details;
    @SerializedName("Token") private String token;
    @SerializedName("ResultId") private int resultId;
    @SerializedName("TollMessage") private String tollMessage;
    @SerializedName("Selectable") private boolean selectable;

    public String getCarPlaque() {
        return carPlaque;
    }

    public ArrayList<TollDetail> getDetails() {
        return details;
    }

    public String getToken() {
        return token;
    }

    public int getResultId() {
        return resultId;
    }

    public String getTollMessage() {
        return tollMessage;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public boolean isSelectable() {
        return selectable;
    }

    /**
     * TollDetail is a non-static inner class, so each instance holds a reference to an enclosing
     * TollResponse2, and serializing a detail also serializes that enclosing object.
     */
    public class TollDetail implements Serializable {
        @SerializedName("Id") private int id;
        @SerializedName("Token") private String token;
        @SerializedName("Title") private String title;
        @SerializedName("Code") private String code;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getToken() {
            return token;
        }
    }
}
