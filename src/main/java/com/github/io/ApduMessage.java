/*
 * Holds a tag, two format flags and a body, and serializes them to a stream through encode. The
 * getters return the fields as stored, including the body array itself.
 */
package com.github.io;

import java.io.IOException;
import java.io.OutputStream;

public class ApduMessage {
    int tag;
    boolean oldFormat;
    boolean partial;
    protected byte[] body;

    protected ApduMessage(int packetTag, boolean oldFormat, boolean partial, byte[] body) {
        this.tag = packetTag;
        this.oldFormat = oldFormat;
        this.partial = partial;
        this.body = body;
    }

    // Writes the length header (one, two or five bytes), then the tag byte, then the body.
    public void encode(OutputStream out) throws IOException {
        int bodyLen = body.length;

        // The length counts the tag byte as well as the body, so a 10-byte body gives 11.
        int packetLen = bodyLen + 1;

        if (!partial) {
            if (packetLen >= 192) {
                if (packetLen <= 8383) {
                    // Two-byte form: packetLen 300 becomes 300 - 192 = 108 and is written as 0xC0,
                    // 0x6C; the largest value, 8383, becomes 8191 and is written as 0xDF, 0xFF.
                    packetLen -= 192;

                    out.write((byte) (((packetLen >> 8) & 0xff) + 0xC0));
                    out.write((byte) (packetLen));
                } else {
                    out.write(0xFF);
                    out.write((byte) (packetLen >> 24));
                    out.write((byte) (packetLen >> 16));
                    out.write((byte) (packetLen >> 8));
                    out.write((byte) (packetLen));
                }
            } else {
                out.write((byte) packetLen);
            }
        } else {
            // Partial messages always take the five-byte form, whatever their length.
            out.write(0xFF);
            out.write((byte) (packetLen >> 24));
            out.write((byte) (packetLen >> 16));
            out.write((byte) (packetLen >> 8));
            out.write((byte) (packetLen));
        }

        // With oldFormat the high bit is set, so tag 6 is written as 0x86.
        out.write((oldFormat) ? (byte) (0x80 | tag) : (byte) tag);

        out.write(body);
    }

    public byte[] getBody() {
        return body;
    }

    public int getTag() {
        return tag;
    }

    public boolean isOldFormat() {
        return oldFormat;
    }

    public boolean isPartial() {
        return partial;
    }
}
