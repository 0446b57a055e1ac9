package ir.quavilin.rtmq.connector.model.request.connect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.quavilin.rtmq.connector.model.RtmqMessage;

import java.util.List;

/**
 * The bootstrap server's one-line answer: the broker URI and client id to use, the last-will
 * payload and the messages waiting in the inbox.
 */
public class ConnectResponse {
    @Expose(deserialize = true, serialize = false)
    @SerializedName("success")
    public boolean success;
    @Expose(deserialize = true, serialize = false)
    @SerializedName("description")
    public String description;
    @Expose(deserialize = true, serialize = false)
    @SerializedName("buri")
    public String buri;
    @Expose(deserialize = true, serialize = false)
    @SerializedName("cid")
    public String cid;
    @Expose(deserialize = true, serialize = false)
    @SerializedName("lwMessage")
    public String lwMessage;
    @Expose(deserialize = true, serialize = false)
    @SerializedName("messages")
    public List<RtmqMessage> messages;
}
