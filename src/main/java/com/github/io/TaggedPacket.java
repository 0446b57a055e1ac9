/*
 * Models a packet whose body is two header bytes followed by a payload, built on PgpPacket with
 * the fixed tag value 12. One constructor assembles the body from the two bytes and a payload, the
 * other takes a ready body and a partial flag, and the getters read the parts back out.
 */
package com.github.io;

public class TaggedPacket
        extends PgpPacket {

    public TaggedPacket(
            boolean useOldFormat,
            byte firstByte,
            int secondByte,
            byte[] packetBody) {
        // Only the low 8 bits of secondByte are kept, so 300 is stored as 44.
        super(
                12,
                useOldFormat,
                false,
                composeBody(firstByte, (byte) (secondByte & 0xff), packetBody));
    }

    // Prefixes the body with the two header bytes.
    private static byte[] composeBody(byte firstByte, byte secondByte, byte packetBody[]) {
        byte result[] = new byte[packetBody.length + 2];
        result[0] = firstByte;
        result[1] = secondByte;
        System.arraycopy(packetBody, 0, result, 2, packetBody.length);
        return result;
    }

    public TaggedPacket(
            boolean useOldFormat,
            boolean isPartial,
            byte[] packetBody) {
        super(
                12,
                useOldFormat,
                isPartial,
                packetBody);
    }

    public int getSecondByte() {
        // The byte is read as unsigned, so a stored 0xFF reads back as 255.
        return getBody()[1] & 0xff;
    }

    public byte[] getPayload() {
        byte[] body = getBody();
        // Copies everything after the two header bytes, so a 5-byte body yields a 3-byte payload.
        byte[] result = new byte[body.length - 2];
        System.arraycopy(body, 2, result, 0, result.length);
        return result;
    }

    public byte getFirstByte() {
        return getBody()[0];
    }
}
