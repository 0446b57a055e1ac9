package com.telnono.lib.mpl.co.model.utility.home_layout;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.d.model.Service;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeLayout_Column implements Serializable {

    @SerializedName("ServiceId")
    public int service_id;

    /**
     * Raw "Width" value as an int; 0 when absent.
     */
    @SerializedName("Width")
    public int width;

    /**
     * The service of service_id, looked up when the layout is parsed; not part of the JSON.
     */
    public Service service;

    /**
     * A nested layout that AddressRepository.serializeLayout saves on the service.
     */
    public ArrayList<HomeLayout_Page> layout;

}
