/*
 * Models a toll list as an Id and Title plus destination cities, and each city holds its own list
 * of tolls with amount, type and title. Gson fills the fields by their @SerializedName keys.
 * Serializable lets the whole object tree be written with Java serialization.
 */
package com.telnono.lib.mpl.ws.responses;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;
import com.github.io.ResponseListener;
import com.telnono.lib.mpl.ws.system.UniqueResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class TollListResponse implements Response.Listener<UniqueResponse<TollListResponse>>, Serializable {
    @SerializedName("Id")
    public int Id;
    @SerializedName("Title")
    public String Title;
    @SerializedName("DestinationCityList")
    public ArrayList<City> DestinationCityList;

    @SerializedName(value = "listener")
    private ResponseListener<TollListResponse> listener;

    public TollListResponse(ResponseListener<TollListResponse> listener) {
        this.listener = listener;
    }

    /**
     * A no-argument constructor leaves listener null; Gson calls a no-args constructor when one
     * exists.
     */
    public TollListResponse() {
    }

    @Override
    public void onResponse(UniqueResponse<TollListResponse> response) {
    }

    /**
     * City and Toll are non-static inner classes, so each instance keeps a reference to an
     * enclosing TollListResponse.
     */
    public class City implements Serializable {
        @SerializedName("Id")
        public int Id;
        @SerializedName("Title")
        public String Title;
        @SerializedName("TollList")
        public ArrayList<Toll> TollList;
    }

    public class Toll implements Serializable {

        /**
         * Only the title is set here; Amount starts at 0, Type at 1 and isEnabled at false.
         */
        public Toll(String TollTitle) {
            this.TollTitle = TollTitle;
        }

        @SerializedName("Amount")
        public int Amount = 0;
        @SerializedName("Type")
        public int Type = 1;

        @SerializedName("Id")
        public int Id;
        @SerializedName("TollTitle")
        public String TollTitle;

        public boolean isEnabled = false;
    }
}
