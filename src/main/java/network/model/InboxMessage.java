package network.model;

import com.google.gson.annotations.SerializedName;

/** One inbox message of the gateway's GetMessageInbox reply. */
public class InboxMessage {
    @SerializedName("Id")
    public long id;
    @SerializedName("Title")
    public String title;
    @SerializedName("MessageContent")
    public String text;
    @SerializedName("MessageDateTime")
    public long date;
}
