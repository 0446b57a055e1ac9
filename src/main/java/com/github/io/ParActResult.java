package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the card activation inquiry (PAR_ACT_INQUIRY, CardPanFragment): the card owner's name, the
 * terms the user accepts on ParActResultFragment, and the request id the activation (PAR_ACT) sends back.
 */
public class ParActResult implements Serializable {
    @SerializedName("Name")
    public String name = "";
    @SerializedName("Description")
    public String description = "";
    @SerializedName("RequestId")
    public String requestId = "";
}
