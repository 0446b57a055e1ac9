package ir.quavilin.rtmq.connector.model;

/**
 * Message level as sent in the "level" field; unknown values read as NORMAL.
 */
public enum RtmqMessageLevel {
    NORMAL(0),
    HIGH(1);

    private final int level;

    RtmqMessageLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public static RtmqMessageLevel getByLevel(int level) {
        for (RtmqMessageLevel value : values())
            if (value.level == level)
                return value;
        return NORMAL;
    }
}
