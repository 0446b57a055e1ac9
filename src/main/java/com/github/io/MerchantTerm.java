/*
 * Maps a JSON object onto public fields through Gson names and can be Java-serialized.
 */
package com.github.io;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MerchantTerm implements Serializable {

    @SerializedName("TermNo")
    public int termNo;

    @SerializedName("MerchantId")
    public String merchantId;

    @SerializedName("Title")
    public String title;

    @SerializedName("KindID")
    public int kindId;

    /**
     * An absent CharityID leaves 0, since an int field cannot hold null.
     */
    @Nullable
    @SerializedName("CharityID")
    public int charityId;
}
