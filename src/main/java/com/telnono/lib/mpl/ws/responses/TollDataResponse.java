/*
 * Serializable Gson model for toll data: a comment, a credit message and a list of toll groups,
 * each holding destination cities that each hold their tolls. The listener is stored only by the
 * one-argument constructor; the no-argument constructor leaves it null.
 */
package com.telnono.lib.mpl.ws.responses;

import com.google.gson.annotations.SerializedName;
import com.github.io.ResponseListener;

import java.io.Serializable;
import java.util.ArrayList;

public class TollDataResponse implements Serializable {

    @SerializedName("listener")
    private ResponseListener<TollDataResponse> listener;
    @SerializedName("Comment")
    public String comment;
    @SerializedName("CreditMessage")
    public String creditMessage;
    @SerializedName("TollData")
    public ArrayList<TollListResponse> tollListResponse;

    public TollDataResponse(ResponseListener<TollDataResponse> listener) {
        this.listener = listener;
    }

    public TollDataResponse() {
    }

    /**
     * Nested types are inner, non-static classes, so Java serialization of one also writes its
     * enclosing instance, which is why every level is Serializable.
     */
    public class TollListResponse implements Serializable {

        @SerializedName("Id")
        public int Id;
        @SerializedName("Title")
        public String Title;
        @SerializedName("DestinationCityList")
        public ArrayList<City> DestinationCityList;

        public class City implements Serializable {
            @SerializedName("Id")
            public int Id;
            @SerializedName("Title")
            public String Title;
            @SerializedName("TollList")
            public ArrayList<Toll> TollList;
        }

        public class Toll implements Serializable {

            @SerializedName("Id")
            public int Id;
            @SerializedName("TollTitle")
            public String TollTitle;
            /**
             * Amount 0, Type 1 and isEnabled false apply when a Toll is built through the title
             * constructor, which sets only TollTitle.
             */
            @SerializedName("Amount")
            public int Amount = 0;
            @SerializedName("Type")
            public int Type = 1;
            public boolean isEnabled= false;

            public Toll(String TollTitle) {
                this.TollTitle = TollTitle;
            }
        }
    }
}
