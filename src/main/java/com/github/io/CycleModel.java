package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A settlement cycle of a merchant: its type and number, sent with MERCHANT_CYCLE_LIST.
 */
public class CycleModel implements Serializable {
    @SerializedName("CycleType")
    public int cycleType;
    @SerializedName("CycleNo")
    public int cycleNo;
}
