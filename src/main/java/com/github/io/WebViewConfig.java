/*
 * Gson-mapped web view settings: a URL plus camera, rotate and landscape flags, each false unless
 * the JSON sets it.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WebViewConfig implements Serializable {

    @SerializedName("WebViewUrl")
    public String webViewUrl;

    @SerializedName("IsCameraEnabled")
    public boolean cameraEnabled = false;

    @SerializedName("Rotate")
    public boolean rotate = false;

    @SerializedName("Landscape")
    public boolean landscape = false;

}
