/*
 * Serializable Gson model for one banner, with public fields for an image, two URLs and service
 * ids.
 */
package com.telnono.lib.mpl.co.model.utility.home_layout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerSlider implements Serializable {

    /**
     * Defaults to 0 when the key is absent; ServiceId also reads 0 then.
     */
    @SerializedName("ParentServiceId")
    public int ParentServiceId = 0;

    @SerializedName("ServiceId")
    public int ServiceId;

    @SerializedName("ImageUrl")
    public String ImageUrl;

    @SerializedName("WebViewUrl")
    public String WebViewUrl;

    @SerializedName("WebUrl")
    public String WebUrl;

}
