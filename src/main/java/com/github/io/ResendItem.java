package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One request that can be sent again; tapping it opens the request detail by its id.
 */
public class ResendItem implements Serializable {
    @SerializedName(value = "RequestId", alternate = "requestId")
    public int requestId;
}
