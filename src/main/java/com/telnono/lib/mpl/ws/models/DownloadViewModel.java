/*
 * Gson model holding only a download URL string.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DownloadViewModel implements Serializable {
    @SerializedName("DownloadUrl")
    public String DownloadUrl;
}
