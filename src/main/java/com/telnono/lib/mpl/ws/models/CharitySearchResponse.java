/*
 * Gson model for a charity search hit with its title, merchant id, term number, kind id and
 * charity id.
 */
package com.telnono.lib.mpl.ws.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CharitySearchResponse implements Serializable {
    @SerializedName("Title")
    public String Title;

    @SerializedName("MerchantId")
    public String MerchantId;

    @SerializedName("TermNo")
    public int TermNo;

    @SerializedName("KindID")
    public int KindID;

    @Nullable
    @SerializedName("CharityID")
    public int CharityID;

}
