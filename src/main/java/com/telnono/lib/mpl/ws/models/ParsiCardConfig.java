package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParsiCardConfig  implements Serializable {

    /**
     * This is a boxed Boolean read from "IsEnableReissue", so it is null, not false, when absent.
     */
    @SerializedName("IsEnableReissue")
    public Boolean RenewActive;
}
