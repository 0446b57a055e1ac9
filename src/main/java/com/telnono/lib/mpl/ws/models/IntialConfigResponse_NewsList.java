/*
 * Gson model for one news item; it maps the same seven keys to the same field names as
 * GetNewsResponse but does not implement Serializable.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

public class IntialConfigResponse_NewsList {
    @SerializedName("Id")
    public String id;

    @SerializedName("MessageContent")
    public String messageContent;

    @SerializedName("MessageDateTime")
    public String messageDateTime;

    @SerializedName("CreateDate")
    public String createDate;

    @SerializedName("MoreLink")
    public String moreLink;

    @SerializedName("Title")
    public String title;

    @SerializedName("ExpireUnixDate")
    public String messageExpDateTime;
}
