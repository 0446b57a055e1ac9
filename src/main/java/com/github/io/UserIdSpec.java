/*
 * Carries a byte array id as an algorithm parameter. The constructor and the getter each clone the
 * array, so neither the caller nor later readers can change the stored bytes.
 */
package com.github.io;

import java.security.spec.AlgorithmParameterSpec;

/**
 * An algorithm parameter specification holding an ID.
 */
public class UserIdSpec
        implements AlgorithmParameterSpec {
    private byte[] userId;

    public UserIdSpec(byte[] userId) {
        // Null is rejected; an empty array is accepted.
        if (userId == null) {
            throw new NullPointerException("id string cannot be null");
        }

        this.userId = org.bouncycastle.util.Arrays.clone(userId);
    }

    public byte[] getUserId() {
        return org.bouncycastle.util.Arrays.clone(userId);
    }
}
