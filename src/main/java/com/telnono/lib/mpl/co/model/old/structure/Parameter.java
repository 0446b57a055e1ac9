/*
 * Wraps a single string under the JSON key Value for Gson mapping.
 */
package com.telnono.lib.mpl.co.model.old.structure;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Parameter implements Serializable {
    @SerializedName("Value")
    public String Value;
}
