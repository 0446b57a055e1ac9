/*
 * Stream without a seed whose transform method builds an UnkeyedCipherStream that reads this
 * object's cipher. transformBytes accepts only null, returning this same instance, and throws for
 * any byte array. Both entry points go through the static dispatch.
 */
package com.e.stream;

final class UnkeyedCipher extends CipherEngine.CipherStream {
    /**
     * Read by each UnkeyedCipherStream as owner.cipher for every chunk.
     */
    final CipherEngine cipher;
    private CipherEngine engine;
    private static int guardState = 1;
    private static int guardCounter;

    UnkeyedCipher(CipherEngine engine, CipherEngine codec) {
        // Qualified super call binding this inner-class instance to the given engine.
        engine.super();
        this.engine = engine;
        this.cipher = codec;
    }

    // This stream takes no extra bytes; any non-null input is rejected.
    private static Object rejectBytes(Object[] args) {
        UnkeyedCipher self = (UnkeyedCipher) args[0];
        byte[] src = (byte[]) args[1];
        int counter = guardCounter;
        int mixed = counter ^ 0x23;
        int doubled = (counter & 0x23 | mixed) << 1;
        int negated = -mixed;
        guardState = ((doubled & negated) + (negated | doubled)) % 128;
        // A null argument returns this instance itself, so transformBytes(null) yields the same
        // stream; even an empty non-null array is rejected.
        if (src != null) {
            throw new UnsupportedOperationException();
        }
        int sum = (counter ^ 0x65) + ((counter & 0x65) << 1);
        guardState = sum % 128;
        if (sum % 2 == 0) {
            int trap = 97 / 0;
        }
        return self;
    }

    private static Object createTransform(Object[] args) {
        UnkeyedCipher self = (UnkeyedCipher) args[0];
        AbstractCodec codec = (AbstractCodec) args[1];
        // A new transform per call; with no chaining state, transforms made here share nothing but
        // the owner.
        UnkeyedCipherStream transform = new UnkeyedCipherStream(self, codec);
        int sum = guardState + 25;
        guardCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return transform;
    }

    // Builds an UnkeyedCipherStream or rejects extra bytes, depending on the key pair.
    public static Object dispatch(Object[] args, int left, int right, int salt) {
        int notSalt = ~salt;
        // Any result other than 1 builds a transform; exactly 1 takes the byte-checking path.
        if (left * -559 + right * 561 + ~(notSalt | left) * -560 + ~(salt | (~right | left)) * -560
                + (~(~left | right) | ~(right | notSalt)) * 560 != 1) {
            return createTransform(args);
        }
        return rejectBytes(args);
    }

    @Override
    final CipherEngine.CipherTransform transform(AbstractCodec codec) {
        return (CipherEngine.CipherTransform) dispatch(new Object[]{this, codec}, -1236162197, 1236162197,
                System.identityHashCode(this));
    }

    @Override
    public final CipherEngine.CipherStream transformBytes(byte[] src) {
        return (CipherEngine.CipherStream) dispatch(new Object[]{this, src}, 1099036237, -1099036236,
                System.identityHashCode(this));
    }
}
