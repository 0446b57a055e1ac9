package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * These are three separate message strings, each null when its key is absent.
 */
public class OtpResponse implements Serializable {
    @SerializedName("ToastMessage")
    public String ToastMessage;

    @SerializedName("ExpireMessage")
    public String ExpireMessage;

    @SerializedName("DialogMessage")
    public String DialogMessage;

    /** The one-time code itself, in the reply of a card OTP request. */
    @SerializedName("OtpCode")
    public String OtpCode;

}
