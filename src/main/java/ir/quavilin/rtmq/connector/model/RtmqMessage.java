/*
 * Models a message that Gson fills from the ttl, mid, payload, format and level fields; each
 * Expose marks them deserialize-only. The payload is kept as received and decoded on read
 * according to the stored format code. The level is kept as an int and mapped through
 * RtmqMessageLevel. The constructors go through the setters, so a locally built message gets the
 * same format choice.
 */
package ir.quavilin.rtmq.connector.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.codec.binary.Base64;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public class RtmqMessage implements Serializable {
    @Expose(deserialize = true, serialize = false)
    @SerializedName("ttl")
    long ttl;
    @Expose(deserialize = true, serialize = false)
    @SerializedName("mid")
    long messageId;
    @Expose(deserialize = true, serialize = false)
    @SerializedName("payload")
    String payload;
    @Expose(deserialize = true, serialize = false)
    @SerializedName("format")
    int format;
    @Expose(deserialize = true, serialize = false)
    @SerializedName("level")
    int level;

    public RtmqMessage(long mid) {
        messageId = mid;
    }

    public RtmqMessage(long mid, @NotNull RtmqMessageLevel level) {
        this(mid);
        setLevel(level);
    }

    public RtmqMessage(long mid, @NotNull RtmqMessageLevel level, @NotNull String payload) {
        this(mid, level);
        setPayload(payload);
    }

    public RtmqMessage(long mid, @NotNull RtmqMessageLevel level, @NotNull String payload, long ttl) {
        this(mid, level);
        setPayload(payload);
        setTimeToLive(ttl);
    }

    public long getTimeToLive() {
        return ttl;
    }

    public void setTimeToLive(long ttl) {
        this.ttl = ttl;
    }

    public long getMessageId() {
        return messageId;
    }

    /**
     * Returns the stored text unchanged, which is still base64 when the format code says so.
     */
    public String getUndecodedPayload() {
        return payload;
    }

    public String getPayload() {
        return RtmqMessagePayloadFormat.isBase64(format) ?
                new String(Base64.decodeBase64(payload)) :
                payload;
    }

    public void setPayload(@NotNull String payload) {
        // multi-line payloads are sent base64 encoded
        if (payload.contains("\n")) {
            // For example "a\nb" is stored as "YQpi" with the BASE64 format, while "ab" is stored
            // as is with RAW.
            setPayloadFormat(RtmqMessagePayloadFormat.BASE64);
            this.payload = Base64.encodeBase64String(payload.getBytes());
        } else {
            setPayloadFormat(RtmqMessagePayloadFormat.RAW);
            this.payload = payload;
        }
    }

    public RtmqMessagePayloadFormat getPayloadFormat() {
        return RtmqMessagePayloadFormat.isBase64(format) ? RtmqMessagePayloadFormat.BASE64 : RtmqMessagePayloadFormat.RAW;
    }

    private void setPayloadFormat(RtmqMessagePayloadFormat format) {
        this.format = format.getFormat();
    }

    public RtmqMessageLevel getLevel() {
        return RtmqMessageLevel.getByLevel(level);
    }

    public void setLevel(RtmqMessageLevel level) {
        this.level = level.getLevel();
    }
}
