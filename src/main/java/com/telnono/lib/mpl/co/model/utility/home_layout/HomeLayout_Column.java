package com.telnono.lib.mpl.co.model.utility.home_layout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeLayout_Column implements Serializable {

    @SerializedName("ServiceId")
    public int service_id;

    /**
     * Raw "Width" value as an int; 0 when absent.
     */
    @SerializedName("Width")
    public int width;

}
