/*
 * Holds three message strings, DialogMessage, ExpireMessage and ToastMessage, each null if its key
 * is absent.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OtpResponse implements Serializable {
    @SerializedName("DialogMessage")
    public String DialogMessage;

    @SerializedName("ExpireMessage")
    public String ExpireMessage;

    @SerializedName("ToastMessage")
    public String ToastMessage;
}
