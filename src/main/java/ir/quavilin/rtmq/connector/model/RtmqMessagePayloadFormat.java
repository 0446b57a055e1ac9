package ir.quavilin.rtmq.connector.model;

/**
 * Payload encoding as sent in the "format" field.
 */
public enum RtmqMessagePayloadFormat {
    RAW(0),
    BASE64(1);

    private final int format;

    RtmqMessagePayloadFormat(int format) {
        this.format = format;
    }

    public int getFormat() {
        return format;
    }

    public static boolean isBase64(int format) {
        return format == BASE64.format;
    }
}
