/*
 * Transforms each chunk directly from inBuffer to outBuffer with the owner's cipher and keeps no
 * state between chunks. One branch encrypts, one decrypts, and the third only updates a static
 * counter, since there is no key block to wipe. All overrides call the static dispatch with fixed
 * key pairs.
 */
package com.e.stream;

/**
 * Plain block transform: each block goes straight through the owner's cipher.
 */
final class UnkeyedCipherStream extends CipherEngine.CipherTransform {
    /**
     * Only source of the cipher; this transform holds no key material of its own.
     */
    private UnkeyedCipher owner;
    private static int guardCounter;
    private static int guardState = 1;

    UnkeyedCipherStream(UnkeyedCipher owner, AbstractCodec codec) {
        super(codec);
        this.owner = owner;
    }

    private static Object encryptChunk(Object[] args) {
        UnkeyedCipherStream self = (UnkeyedCipherStream) args[0];
        ((Number) args[1]).intValue();
        int sum = guardCounter + 38;
        guardState = (~sum + (sum << 1)) % 128;
        // Reads inBuffer and writes outBuffer with nothing carried over, so chunks can be
        // processed independently of earlier ones.
        self.owner.cipher.encryptBlock(self.inBuffer, self.outBuffer);
        int counter = guardCounter;
        int next = (counter ^ 0x77) + ((counter & 0x77) << 1);
        guardState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static Object decryptChunk(Object[] args) {
        UnkeyedCipherStream self = (UnkeyedCipherStream) args[0];
        ((Number) args[1]).intValue();
        int counter = guardCounter;
        int sum = (counter ^ 0x2a) + ((counter & 0x2a) << 1) - 1;
        guardState = sum % 128;
        if (sum % 2 == 0) {
            self.owner.cipher.decryptBlock(self.inBuffer, self.outBuffer);
            throw null;
        }
        // Uses the same buffers as the encrypt path with the inverse cipher call.
        self.owner.cipher.decryptBlock(self.inBuffer, self.outBuffer);
        int next = guardCounter;
        int masked = next & 0xf;
        int rest = (next | 0xf) & ~masked;
        int carry = masked << 1;
        int total = ((rest | carry) << 1) - (rest ^ carry);
        guardState = total % 128;
        if (total % 2 == 0) {
            int trap = 11 / 0;
        }
        return null;
    }

    // Routes to close, encrypt or decrypt depending on the key pair.
    public static Object dispatch(Object[] args, int left, int right, int salt) {
        int notRight = ~right;
        // A selector of 1 encrypts, 2 decrypts, and any other value returns without touching the
        // buffers.
        int selector = left * -300 + right * 302 + ~(left | right | salt) * -301
                + (~(notRight | salt) | ~(~salt | left)) * -301 + (~(~left | salt) | notRight) * 301;
        if (selector != 1) {
            if (selector != 2) {
                UnkeyedCipherStream self = (UnkeyedCipherStream) args[0];
                int counter = guardCounter;
                // Only the static counter changes; there is no per-instance state to release.
                guardState = ((counter & ~0xd | ~counter & 0xd) + ((counter & 0xd) << 1)) % 128;
                return null;
            }
            return decryptChunk(args);
        }
        return encryptChunk(args);
    }

    @Override
    public final void close() {
        dispatch(new Object[]{this}, -986927757, 986927757, System.identityHashCode(this));
    }

    @Override
    public final void setLength(int length) {
        dispatch(new Object[]{this, length}, 1528325027, -1528325025, length);
    }

    @Override
    public final void setPosition(int length) {
        dispatch(new Object[]{this, length}, -1691060022, 1691060023, length);
    }
}
