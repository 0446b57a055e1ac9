package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable holder; Gson fills its two string fields from the JSON keys Description and Name.
 */
public class ServiceInfo2 implements Serializable {
    @SerializedName("Description")
    public String description;
    @SerializedName("Name")
    public String name;
}
