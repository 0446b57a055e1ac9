/*
 * Toll inquiry response read from JSON by Gson. Each SerializedName key, such as "CarPlaque" or
 * "TotalAmount", maps to a field, and the "Details" array becomes TollDetail objects.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TollResponse3 implements Serializable {

    @SerializedName("CarPlaque")
    private String carPlaque;

    @SerializedName("Details")
    private ArrayList<TollDetail> details;

    /**
     * One detail entry with a code, title, token and numeric id; getters exist for the first three
     * only.
     */
    public class TollDetail implements Serializable{

        @SerializedName("Code")
        private String code;

        @SerializedName("Title")
        private String title;

        @SerializedName("Token")
        private String token;

        @SerializedName("Id")
        private int identifier;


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

     public String getCarPlaque() {
        return carPlaque;
    }


    public ArrayList<TollDetail> getDetails() {
        return details;
    }


    public String getToken() {
        return token;
    }


    @SerializedName("Token")
    private String token;

    @SerializedName("TollMessage")
    private String tollMessage;

    /**
     * When a key is absent from the JSON, totalAmount stays 0 and selectable stays false.
     */
    @SerializedName("TotalAmount")
    private int totalAmount;

    @SerializedName("Selectable")
    private boolean selectable;


    public String getTollMessage() {
        return tollMessage;
    }

    public int getTotalAmount() {
        return totalAmount;
    }


    public boolean isSelectable() {
        return selectable;
    }

}
