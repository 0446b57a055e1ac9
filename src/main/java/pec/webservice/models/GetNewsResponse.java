/*
 * One news message: dates, id, content, a more link and a title, all held as strings.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GetNewsResponse implements Serializable {
    @SerializedName("CreateDate")
    public String createDate;
    @SerializedName("Id")
    public String id;
    @SerializedName("MessageContent")
    public String messageContent;
    @SerializedName("MessageDateTime")
    public String messageDateTime;
    /**
     * The JSON key "ExpireUnixDate" lands in messageExpDateTime, still as a string.
     */
    @SerializedName("ExpireUnixDate")
    public String messageExpDateTime;
    @SerializedName("MoreLink")
    public String moreLink;
    @SerializedName("Title")
    public String title;
}
