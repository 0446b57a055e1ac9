/*
 * Packet of type 25 whose body is one byte: the boolean constructor writes 1 for true and 0 for
 * false, and isFlagSet treats any non-zero first byte as set.
 */
package com.github.io;

public class FlagParameterSpec extends PgpPacket {
    public FlagParameterSpec(boolean newFormat, boolean isSet) {
        super(25, newFormat, false, buildFlags(isSet));
    }

    private static byte[] buildFlags(boolean isSet) {
        byte[] arr = new byte[1];

        if (isSet)
            arr[0] = 1;

        return arr;
    }

    public boolean isFlagSet() {
        return body[0] != 0;
    }

    public FlagParameterSpec(boolean newFormat, boolean hasLength, byte[] body) {
        super(25, newFormat, hasLength, body);
    }

}
