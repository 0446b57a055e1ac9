package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MerchantLoginResponse implements Serializable {

    /**
     * This is null, not empty, when the "TermList" key is missing.
     */
    @SerializedName("TermList")
    public ArrayList<MerchandLoginResponse_TermList> TermList;
}
