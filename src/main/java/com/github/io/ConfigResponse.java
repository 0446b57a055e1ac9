package com.github.io;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

/**
 * The configuration reply: the services and the home-screen layouts the app stores as JSON (main,
 * secondary/Kaspian, new, and the two bank layouts), and which layout generation to show
 * (layoutType 3 hides the old layout).
 */
public class ConfigResponse {
    @SerializedName("Services")
    public ArrayList<Service> services;
    @SerializedName("MainLayout")
    public ArrayList<HomeLayout_Page> mainLayout;
    @SerializedName("SecondaryLayout")
    public ArrayList<HomeLayout_Page> secondaryLayout;
    @SerializedName("KaspianLayout")
    public ArrayList<HomeLayout_Page> kaspianLayout;
    @SerializedName("NewLayout")
    public ArrayList<HomeLayout_Page> newLayout;
    @SerializedName("LayoutOne")
    public ArrayList<HomeLayout_Page> layoutOne;
    @SerializedName("LayoutTwo")
    public ArrayList<HomeLayout_Page> layoutTwo;
    @SerializedName("LayoutType")
    public int layoutType;
}
