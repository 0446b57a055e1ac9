/*
 * Wraps a top-up reply: a list of charge options parsed into TopupResponse objects, plus two
 * message strings carried alongside the list.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TopupObj implements Serializable{

    @SerializedName("ChargeList")
    public ArrayList<TopupResponse> ChargeList;

    @SerializedName("IrancellMessage")
    public String    IrancellMessage;

    @SerializedName("IrancellExtraMessage")
    public String    IrancellExtraMessage;
}
