/*
 * Message of type 2 whose body is a date stored as four big-endian bytes of whole seconds since
 * the epoch.
 */
package com.github.io;

import java.util.Date;

public class DateAttribute extends ApduMessage {

    /**
     * Milliseconds are truncated to seconds and only the low 32 bits are kept; for example, 1500
     * ms becomes {0, 0, 0, 1}.
     */
    protected static byte[] toBytes(Date val) {
        long seconds = val.getTime() / 1000;
        return new byte[] {
                (byte) (seconds >> 24),
                (byte) (seconds >> 16),
                (byte) (seconds >> 8),
                (byte) (seconds)
        };
    }

    public DateAttribute(boolean extended, boolean error, byte[] body) {
        super(2, extended, error, body);
    }

    public DateAttribute(boolean extended, Date date) {
        // error is forced to false
        super(2, extended, false, toBytes(date));
    }

    public Date getDate() {
        // Each byte is masked with 0xff to drop sign extension. The body needs at least four
        // bytes, and the 1500 ms example comes back as 1000 ms.
        long seconds = ((long) (body[0] & 0xff) << 24) | ((body[1] & 0xff) << 16)
                | ((body[2] & 0xff) << 8) | (body[3] & 0xff);
        return new Date(seconds * 1000);
    }
}
