/*
 * Serializable cheque type model; Gson maps the JSON keys TypeId, TypeTitle and Amount onto its
 * three String fields.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChequeType implements Serializable {

    @SerializedName("TypeId")
    public String typeId;

    @SerializedName("TypeTitle")
    public String typeTitle;

    @SerializedName("Amount")
    public String amount;


}
