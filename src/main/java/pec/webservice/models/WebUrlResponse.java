/*
 * Web view address with camera and rotate flags, both false unless the JSON sets them;
 * isRotateEnabled reads the Rotate key.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class WebUrlResponse implements Serializable {
    @SerializedName("WebViewUrl")
    public String WebViewUrl;

    @SerializedName("IsCameraEnabled")
    public boolean isCameraEnabled = false;

    @SerializedName("Rotate")
    public boolean isRotateEnabled = false;
}
