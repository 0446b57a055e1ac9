/*
 * Gson model for one news message: id, content, message and creation dates, a more-link, a title
 * and an expiry, all kept as strings.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetNewsResponse implements Serializable{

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

    /**
     * Filled from ExpireUnixDate; it is held as text, so parse it before comparing times.
     */
    @SerializedName("ExpireUnixDate")
    public String messageExpDateTime;
}
