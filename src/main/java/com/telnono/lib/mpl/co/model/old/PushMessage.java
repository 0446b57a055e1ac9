/*
 * Push message payload mapped from short JSON keys by Gson. messageDateTime is a boxed Long, so an
 * absent timestamp stays null, while the primitive fields default to 0.
 */
package com.telnono.lib.mpl.co.model.old;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushMessage implements Serializable
{
    @SerializedName("i_pi")
    public long messageId;
    @SerializedName("i_pt")
    public int messageType;
    @SerializedName("i_d")
    public String messageDescription;
    @SerializedName("i_tl")
    public String messageTitle;
    @SerializedName("i_dt")
    public Long messageDateTime;
    @SerializedName("i_t")
    public int messagetarget;

    public PushMessage()
    {

    }

    public long getMessageId()
    {
        return messageId;
    }
}
