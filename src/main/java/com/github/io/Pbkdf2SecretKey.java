/*
 * Presents a password as a PBKDF2 key and leaves its byte encoding and format name to the
 * EncodingType it was given.
 */
package com.github.io;

public class Pbkdf2SecretKey implements PasswordBasedKey {

    private final char[] password;
    private final EncodingType keyType;

    public Pbkdf2SecretKey(char[] password, EncodingType keyType) {
        // Keeps its own copy, so later changes to the caller's array do not reach this key.
        this.password = org.bouncycastle.util.Arrays.clone(password);
        this.keyType = keyType;
    }

    @Override
    public String getAlgorithm() {
        return "PBKDF2";
    }

    @Override
    public byte[] getEncoded() {
        return keyType.encode(password);
    }

    @Override
    public String getFormat() {
        return keyType.getType();
    }

    public char[] getPassword() {
        return password;
    }
}
