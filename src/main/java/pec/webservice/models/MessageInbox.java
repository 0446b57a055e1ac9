/*
 * One inbox message with its id, title, body text and an optional MoreLink.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MessageInbox implements Serializable {

    @SerializedName("Id")
    public int Id;

    @SerializedName("MessageContent")
    public String MessageContent;

    /**
     * Boxed Long timestamp, so it is null, not 0, when MessageDateTime is missing.
     */
    @SerializedName("MessageDateTime")
    public Long MessageDateTime;

    @SerializedName("Title")
    public String Title;

    @SerializedName("MoreLink")
    public String MoreLink;
}
