package com.app.bytes;

/**
 * A run of ResourceTable's byte table read as text, one char a byte (the table is compared with
 * text the same way, char by byte).
 */
public final class TextSlice {

    private final byte[] data;
    private final int offset;
    private final int length;

    TextSlice(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public String toString() {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] & 0xff);
        }
        return new String(chars);
    }
}
