/*
 * Carries a web view URL and a camera flag. The flag starts false, so a reply without
 * IsCameraEnabled leaves it false.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("SpellCheckingInspection")
public class WebUrlResponse implements Serializable {
    @SerializedName("IsCameraEnabled")
    public
    boolean isCameraEnabled = false;
    @SerializedName("WebViewUrl")
    public String WebViewUrl;
}
