/*
 * A Serializable holder for the label/value list that Gson fills from the "AdditionalData" JSON
 * key.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AdditionalDataContainer  implements Serializable {

    @SerializedName("AdditionalData")
    public ArrayList<LabelValueItem> additionalData;

}
