/*
 * Parses a frame's 4-byte header into payload offset, status and kind, and copies the bytes from
 * the offset onward as the payload. The kind-and-payload constructor instead encodes a 16-byte
 * header first and then parses that.
 */
package com.github.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class FramedMessage extends BaseMessage {

    public static final int VERSION = 1;
    private int payloadOffset;
    private int kind;
    private int status;
    private byte[] payload;
    /**
     * Twelve zero bytes that fill the encoded header out to 16 bytes.
     */
    private static final byte[] PADDING = new byte[12];


    /**
     * Header: bytes 0-1 payload offset, low byte first; byte 2 status; byte 3 kind. The payload
     * runs from the offset to the end.
     */
    public FramedMessage(boolean prepare, byte[] raw) {
        super(VERSION, prepare, raw);
        if (raw == null || raw.length < 4) {
            throw new IllegalArgumentException("message too short");
        }
        payloadOffset = ((raw[1] & 0xff) << 8)
                | (raw[0] & 0xff);
        // An offset equal to raw.length gives an empty payload, and offsets below 4 make the
        // payload start inside the header.
        if (payloadOffset > raw.length) {
            throw new IllegalArgumentException("payload offset out of range");
        }

        kind = raw[3] & 0xff;

        status = raw[2] & 0xff;

        payload = new byte[raw.length - payloadOffset];
        System.arraycopy(raw, payloadOffset, payload, 0, payload.length);
    }

    /**
     * Parses the encoded frame with prepare set to false.
     */
    public FramedMessage(int kind, byte[] payload) {
        this(encode(kind, payload));
    }


    public FramedMessage(byte[] payload) {
        this(false, payload);
    }

    private static byte[] encode(int kind, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // This writes offset 16, low byte first, which covers the 4 header bytes plus the 12
            // padding bytes. Byte 2 holds VERSION, so status parses back as 1.
            out.write(16);
            out.write(0);
            out.write(VERSION);
            out.write(kind);
            out.write(PADDING);
            out.write(payload);
        } catch (IOException e) {
            throw new RuntimeException("unable to encode to byte array!");
        }

        return out.toByteArray();
    }

    public int getStatus() {
        return status;
    }

    public byte[] getPayload() {
        return payload;
    }

    public int getKind() {
        return kind;
    }
}
