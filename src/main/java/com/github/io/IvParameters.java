/*
 * An IV parameter spec that also carries an integer flags value and optional extra bytes. The
 * extra bytes are copied when stored and again when returned.
 */
package com.github.io;

import javax.crypto.spec.IvParameterSpec;

public class IvParameters extends IvParameterSpec {
    private final int flags;
    private final byte[] extraData;

    public IvParameters(byte[] iv, int flags) {
        this(iv, flags, null);
    }

    public IvParameters(byte[] iv, int flags, byte[] extraData) {
        super(iv);
        this.flags = flags;
        // A copy is stored, so the caller changing its array later does not affect this object.
        this.extraData = org.bouncycastle.util.Arrays.clone(extraData);
    }

    public int getFlags() {
        return flags;
    }

    public byte[] getIvBytes() {
        return super.getIV();
    }

    public byte[] getExtraData() {
        // Returns a new copy on each call, so callers cannot change the stored bytes.
        return org.bouncycastle.util.Arrays.clone(extraData);
    }
}
