/*
 * The first constructor builds the packet body as a one-byte type followed by the content;
 * getTagNumber reads that first byte as 0 to 255, and getPayload returns the bytes after it.
 */
package com.github.io;

public class ApplicationSpecificObject
    extends PgpPacket {

    public ApplicationSpecificObject(final boolean oldFormat, final int type, final byte[] content) {
        super(33, oldFormat, false, ArrayHashes.concatenate(new byte[] {(byte) type}, content));
    }

    public ApplicationSpecificObject(final boolean oldFormat, final boolean hasNext, final byte[] content) {
        super(33, oldFormat, hasNext, content);
    }

    public byte[] getPayload() {
        return ArrayHashes.copyOfRange(body, 1, body.length);
    }

    public int getTagNumber() {
        return body[0] & 0xff;
    }
}
