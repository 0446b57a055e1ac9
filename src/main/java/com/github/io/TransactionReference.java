/*
 * Serializable holder for two string fields that Gson maps from the JSON keys RRN and TraceNo.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionReference implements Serializable {

    @SerializedName("RRN")
    public String rrn;
    @SerializedName("TraceNo")
    public String traceNo;
}
