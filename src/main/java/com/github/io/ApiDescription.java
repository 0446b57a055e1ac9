/*
 * Serializable holder whose single field Gson maps from the JSON key "Description".
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiDescription implements Serializable {
    @SerializedName("Description")
    public String description;
}
