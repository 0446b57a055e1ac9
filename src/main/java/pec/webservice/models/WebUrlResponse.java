package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * isRotateEnabled carries the annotation value "Rotate", and both flags default to false.
 */
public class WebUrlResponse implements Serializable {
    @rz("WebViewUrl")
    public String WebViewUrl;

    @rz("IsCameraEnabled")
    public boolean isCameraEnabled = false;

    @rz("Rotate")
    public boolean isRotateEnabled = false;
}
