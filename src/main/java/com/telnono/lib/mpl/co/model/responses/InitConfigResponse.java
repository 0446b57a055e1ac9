/*
 * Startup configuration bundle: a service list, a nested token reply, a version comment and two
 * layout page lists, read through getters.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

public class InitConfigResponse {

    @SerializedName("ServiceList")
    private ArrayList<Service> serviceList;
    /**
     * The Token key holds a whole GetTokenResponse object, not a bare string.
     */
    @SerializedName("Token")
    private GetTokenResponse token;
    @SerializedName("VersionComment")
    private String VersionComment;
    /**
     * Layout and BankLayout are separate keys sharing the HomeLayout_Page element type.
     */
    @SerializedName("Layout")
    private ArrayList<HomeLayout_Page> layout;
    @SerializedName("BankLayout")
    private ArrayList<HomeLayout_Page> bankLayout;


    public ArrayList<HomeLayout_Page> getBankLayout() {
        return this.bankLayout;
    }

    public ArrayList<HomeLayout_Page> getLayout() {
        return this.layout;
    }

    public ArrayList<Service> getServiceList() {
        return this.serviceList;
    }

    public GetTokenResponse getToken() {
        return this.token;
    }

    public String getVersionComment() {
        return this.VersionComment;
    }
}
