package com.github.io;

/**
 * Packet type 35 carrying an application tag byte followed by a payload.
 */
public class ApplicationSpecific extends PgpPacket {

    public ApplicationSpecific(boolean partial, int tagNumber, final byte[] payload) {
        // The tag is stored as one byte in front of the payload, so only its low 8 bits are kept.
        super(35, partial, false, ByteArrayUtils.concat(new byte[] { (byte) tagNumber }, payload));
    }

    /**
     * Returns tag number
     *
     * @return integer, tag number
     */
    public int getTagNumber() {
        // The 0xff mask reads the byte as unsigned, so a stored tag of 200 returns 200, not -56.
        return body[0] & 0xff;
    }

    /**
     * Returns bytes except tag number
     *
     * @return byte array, bytes except tag number
     */
    public byte[] getPayload() {
        // Returns a new array holding everything after the tag byte.
        return ByteArrayUtils.copyOfRange(body, 1, body.length);
    }

    /**
     * Wraps an existing body whose first byte is already the tag.
     */
    public ApplicationSpecific(boolean partial, boolean isTrailer, final byte[] body) {
        super(35, partial, isTrailer, body);
    }
}
