/*
 * Gson-mapped, serializable balance entry: amount, timestamp, score, and an optional link whose
 * title and URL default to empty strings.
 */
package com.github.io;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BalanceItem implements Serializable {

    @SerializedName("Amount")
    public String amount;

    @SerializedName("BalanceDateTime")
    public Long balanceDateTime;

    @SerializedName("UrlTitle")
    @Nullable
    public String urlTitle = "";

    @SerializedName("Score")
    public Integer score;

    @SerializedName("Url")
    @Nullable
    public String url = "";

}
