package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

public class IntialConfigResponse_PaymentConfig_Bins {
    /**
     * These fields are primitive, so a missing key leaves 0 or false, never null.
     */
    @SerializedName("Bin")
    public int Bin;

    @SerializedName("MinAmount")
    public int MinAmount;

    @SerializedName("OtpActive")
    public boolean OtpActive;

    @SerializedName("TransferActive")
    public boolean TransferActive;
}
