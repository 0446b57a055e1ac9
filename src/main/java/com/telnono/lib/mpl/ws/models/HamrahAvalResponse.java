/*
 * Gson model holding a bill id and a pay id, both as strings.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HamrahAvalResponse implements Serializable {
    @SerializedName("BillId")
    public String BillId;
    @SerializedName("PayId")
    public String PayId;

}
