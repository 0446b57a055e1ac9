/*
 * Holds one advertisement's title, description, image and landing addresses, advertiser and target
 * id as public fields that Gson maps to JSON keys of the same names.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdvertisementData implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("landingUrl")
    public String landingUrl;
    @SerializedName("advertiser")
    public String advertiser;
    @SerializedName("targetId")
    public int targetId;
}
