package com.telnono.lib.mpl.ws.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageInbox implements Serializable {

    @SerializedName("Id")
    public int Id;

    @SerializedName("Title")
    public String Title;

    @SerializedName("MessageContent")
    public String MessageContent;

    /**
     * This is a boxed Long, so it is null when absent, and unboxing it to long then throws
     * NullPointerException.
     */
    @SerializedName("MessageDateTime")
    public Long MessageDateTime;

    @Nullable
    @SerializedName("MoreLink")
    public String MoreLink;
}
