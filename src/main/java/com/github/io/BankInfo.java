/*
 * Holds bank details deserialized by Gson, with each field bound to the JSON key named in its
 * SerializedName annotation.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankInfo implements Serializable {

    /**
     * The two amounts start at 0, so they stay 0 when the key is absent from the JSON. The Boolean
     * flags below stay null instead.
     */
    @SerializedName("MinPayAmount")
    public long minPayAmount = 0;
    @SerializedName("MaxTransfer")
    public long maxTransfer = 0;
    @SerializedName("Bin")
    public int bin;
    @SerializedName("Title")
    public String title;
    @SerializedName("LatinTitle")
    public String latinTitle;
    @SerializedName("TitleView")
    public String titleView;

    @SerializedName("TransferSupported")
    public Boolean transferSupported;
    @SerializedName("BalanceSupported")
    public Boolean balanceSupported;
    @SerializedName("KahrobaSupported")
    public Boolean kahrobaSupported;
}
