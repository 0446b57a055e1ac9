/*
 * Gson model mapping the OtpActive, TransferActive, MinAmount and Bin JSON fields to public
 * fields; it is Serializable.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferConfig implements Serializable{

    @SerializedName("OtpActive")
    public boolean otpActive;
    @SerializedName("TransferActive")
    public boolean transferActive;
    @SerializedName("MinAmount")
    public int minAmount;
    @SerializedName("Bin")
    public int bin;

}
