package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds a URL string and three display flags. The flags start false, so each stays false when its
 * key is missing from the JSON.
 */
public class WebUrlResponse implements Serializable {

    @SerializedName("WebViewUrl")
    public String  WebViewUrl;

    @SerializedName("IsCameraEnabled")
    public boolean isCameraEnabled = false;

    /**
     * The key Rotate maps to isRotateEnabled.
     */
    @SerializedName("Rotate")
    public boolean isRotateEnabled = false;

    @SerializedName("Landscape")
    public boolean isLandscapeEnabled = false;
}
