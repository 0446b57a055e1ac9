/*
 * Gson model for a menu entry's settings; every value, IsEnable included, arrives as a string, so
 * IsEnable must be compared as text rather than read as a boolean.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

public class IntialConfigResponse_Menu1Config {

    @SerializedName("IsEnable")
    public String IsEnable;

    @SerializedName("Title")
    public String Title;

    @SerializedName("Key")
    public String Key;

    @SerializedName("Icon")
    public String Icon;

    @SerializedName("Url")
    public String Url;
}
