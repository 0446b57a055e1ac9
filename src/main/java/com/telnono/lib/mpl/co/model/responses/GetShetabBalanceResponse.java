/*
 * Public-field model; Score and BalanceDateTime are boxed, so missing keys leave null rather than
 * 0.
 */
package com.telnono.lib.mpl.co.model.responses;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetShetabBalanceResponse implements Serializable {
    @SerializedName("Score")
    public Integer Score;
    @SerializedName("BalanceDateTime")
    public Long BalanceDateTime;
    @SerializedName("Amount")
    public String Amount;
    /**
     * Starts empty; an absent key keeps the empty string, while an explicit JSON null overwrites
     * it.
     */
    @SerializedName("UrlTitle")
    @Nullable
    public String UrlTitle = "";
    @SerializedName("Url")
    @Nullable
    public String Url = "";
}
