/*
 * Gson maps the JSON key ReserveId to and from reserveId.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReserveInfo implements Serializable {
    @SerializedName("ReserveId")
    public String reserveId;
}
