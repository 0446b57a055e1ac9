package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The list sits under the JSON key "AdditionalData", not "fields".
 */
public class KasProfileResponse implements Serializable {
    //region fields
    @SerializedName("AdditionalData")
    public ArrayList<KeyValueType> fields;
    //endregion
}
