package com.github.io;

/**
 * The records' default close(): a record keeps its fields in its json body and holds nothing
 * else to release, so closing it releases nothing.
 */
public final class CloseHelper {

    private CloseHelper() {
    }

    public static void close(Encodable2 record) {
    }

    public static void closeQuietly(Encodable2 record) {
        close(record);
    }

    public static void closeResource(Encodable2 record) {
        close(record);
    }

    public static void closeDefault(Encodable2 record) {
        close(record);
    }
}
