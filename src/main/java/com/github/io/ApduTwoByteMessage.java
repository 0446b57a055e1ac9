/*
 * Packs two int values into a two-byte body when building the message, and reads them back as
 * unsigned values from 0 to 255.
 */
package com.github.io;

/**
 * Message of type 5 whose body holds two bytes.
 */
public class ApduTwoByteMessage extends ApduMessage {
    public ApduTwoByteMessage(boolean oldEncryption, int firstByte, int secondByte) {
        super(5, oldEncryption, false, toByteArray(firstByte, secondByte));
    }

    private static byte[] toByteArray(int firstByte, int secondByte) {
        byte[] message = new byte[2];
        // The cast keeps only the low eight bits, so 300 is stored as 44 and -1 is stored as 0xFF.
        message[0] = (byte) firstByte;
        message[1] = (byte) secondByte;
        return message;
    }

    public int getFirstByte() {
        // The mask undoes sign extension, so a stored 0xFF reads back as 255 rather than -1.
        return body[0] & 0xff;
    }

    public int getSecondByte() {
        return body[1] & 0xff;
    }

    /**
     * Both getters read body[0] and body[1], so a body shorter than two bytes makes them throw.
     */
    public ApduTwoByteMessage(boolean oldEncryption, boolean partial, byte[] body) {
        super(5, oldEncryption, partial, body);
    }
}
