/*
 * Root of the parsed home layout. It holds a service list and two page lists, read from the Bank
 * and Top keys. Each page holds rows, and each row holds columns.
 */
package com.telnono.lib.mpl.co.model.utility.home_layout;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.d.model.Service;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeLayout_Main implements Serializable {

    @SerializedName("ServiceList")
    public ArrayList<Service> serviceList;

    @SerializedName("Bank")
    public ArrayList<HomeLayout_Page> bankLayout;

    @SerializedName("Top")
    public ArrayList<HomeLayout_Page> topLayout;

}
