/*
 * Gson model for one bin entry of the payment configuration, with each field filled from its
 * SerializedName key.
 */
package pec.webservice.models;

import com.google.gson.annotations.SerializedName;

public class IntialConfigResponse_PaymentConfig_Bins {
    @SerializedName("Bin")
    public int Bin;

    @SerializedName("MinAmount")
    public int MinAmount;

    @SerializedName("OtpActive")
    public boolean OtpActive;

    @SerializedName("TransferActive")
    public boolean TransferActive;
}
