/*
 * Maps each of the four blob kinds to a fixed integer code. fromCode scans values() linearly and
 * throws IllegalArgumentException, showing the code in hex, for any code it does not know.
 */
package com.github.io;

public enum BlobType {
    EMPTY_BLOB(0),
    FIRST_BLOB(1),
    OPEN_PGP_BLOB(2),
    X509_BLOB(3);

    private final int code;

    BlobType(int code) {
        this.code = code;
    }

    public static BlobType fromCode(int code) {
        for (BlobType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown blob type " + Integer.toHexString(code));
    }

    public int getCode() {
        return code;
    }
}
