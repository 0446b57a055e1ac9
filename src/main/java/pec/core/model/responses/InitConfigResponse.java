package pec.core.model.responses;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pec.core.model.utility.home_layout.HomeLayout_Page;
import pec.database.model.Service;

/**
 * Startup payload that bundles home and bank layout pages, a nested GetTokenResponse, the service
 * list and a version comment, read from JSON by key.
 */
public class InitConfigResponse {
    /**
     * This top-level VersionComment is separate from the one inside the nested token, so both can
     * be present and hold different text.
     */
    @SerializedName("VersionComment")
    private String VersionComment;
    @SerializedName("Layout")
    private ArrayList<HomeLayout_Page> layout;
    @SerializedName("BankLayout")
    private ArrayList<HomeLayout_Page> bankLayout;
    @SerializedName("Token")
    private GetTokenResponse token;
    @SerializedName("ServiceList")
    private ArrayList<Service> serviceList;

    public ArrayList<HomeLayout_Page> getLayout() {
        return layout;
    }

    public ArrayList<HomeLayout_Page> getBankLayout() {
        return bankLayout;
    }

    public GetTokenResponse getToken() {
        return token;
    }

    public ArrayList<Service> getServiceList() {
        return serviceList;
    }

    public String getVersionComment() {
        return VersionComment;
    }
}
