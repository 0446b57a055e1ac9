/*
 * Serializable label/value pair with a type id, mapped by Gson to the JSON keys Label, Value and
 * TypeId. Defaults are empty strings and type 1.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LabelValueItem implements Serializable {

    @SerializedName("Label")
    public String label = "";
    @SerializedName("Value")
    public String value = "";
    @SerializedName("TypeId")
    public int typeId = 1;

}
