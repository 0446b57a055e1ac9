/*
 * Holds a city-list API result deserialized by Gson and, when built with a listener, also serves
 * as the Volley listener that receives that result: onResponse hands the wrapped response to the
 * ApiResultListener, split on the status code. Each DestinationCity carries its own list of Toll
 * entries.
 */
package com.github.io;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CityListResponse implements Serializable, Response.Listener<ApiResponse<CityListResponse>> {

    @SerializedName("listener")
    private ApiResultListener<CityListResponse> listener;
    @SerializedName("Id")
    public int id;
    @SerializedName("Title")
    public String title;
    @SerializedName("DestinationCityList")
    public ArrayList<DestinationCity> cityList;

    public CityListResponse(ApiResultListener<CityListResponse> listener) {
        this.listener = listener;
    }

    /**
     * Status 0 is the only success value; any other status, e.g. 3, passes just response.message
     * to onFailure. This needs the listener constructor, since the no-arg one leaves listener
     * null.
     */
    @Override
    public void onResponse(ApiResponse<CityListResponse> response) {
        if (response.status == 0) {
            listener.onSuccess(response);
        } else {
            listener.onFailure(response.message);
        }
    }

    public CityListResponse() {
    }

    public class Toll implements Serializable {
        @SerializedName("Id")
        public int id;
        @SerializedName("Amount")
        public int amount = 0;
        @SerializedName("Type")
        public int type = 1;

        @SerializedName("TollTitle")

        public String tollTitle;
        public boolean selected=false;

        public Toll(String tollTitle) {
            this.tollTitle = tollTitle;
        }
    }

    public class DestinationCity implements Serializable {


        @SerializedName("Id")
        public int id;
        @SerializedName("Title")

        public String title;
        @SerializedName("TollList")

        public ArrayList<Toll> tollList;

    }
}
