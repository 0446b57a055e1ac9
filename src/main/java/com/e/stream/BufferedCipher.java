/*
 * Holds the cipher and optional seed that BufferedCipherStream reads through its owner reference.
 * The transform method builds a fresh BufferedCipherStream for a codec, and transformBytes derives
 * another stream by passing the engine and the given bytes to CipherEngine.dispatch. Both go
 * through the static dispatch, which picks the branch from its key pair.
 */
package com.e.stream;

final class BufferedCipher extends CipherEngine.CipherStream {
    /**
     * Read by each BufferedCipherStream as owner.cipher to encrypt its keyBlock.
     */
    final CipherEngine cipher;
    /**
     * May be null; each stream then starts from 16 zero bytes instead of a copy of it.
     */
    final byte[] seed;
    private CipherEngine engine;
    private static int guardCounter;
    private static int guardState = 1;

    BufferedCipher(CipherEngine engine, byte[] seed, CipherEngine codec) {
        // CipherStream is an inner class of CipherEngine, so this qualified super call binds the
        // new instance to the given engine.
        engine.super();
        this.engine = engine;
        this.seed = seed;
        this.cipher = codec;
    }

    private static Object createTransform(Object[] args) {
        BufferedCipher self = (BufferedCipher) args[0];
        AbstractCodec codec = (AbstractCodec) args[1];
        // A new stream per call, so every transform starts from its own copy of seed rather than
        // sharing a keyBlock.
        BufferedCipherStream transform = new BufferedCipherStream(self, codec);
        int sum = guardCounter + 27;
        guardState = sum % 128;
        if (sum % 2 == 0) {
            int trap = 20 / 0;
        }
        return transform;
    }

    // Builds a BufferedCipherStream or derives a new stream, depending on the key pair.
    public static Object dispatch(Object[] args, int left, int right, int salt) {
        int notSalt = ~salt;
        // Any result other than 1 builds a transform; exactly 1 derives a stream.
        if (left * -949 + right * -949 + (~(~right | notSalt) | ~(~left | salt)) * 1900
                + (~(notSalt | left) | ~(right | salt)) * -950
                + (~(left | salt) | ~(right | notSalt)) * 950 != 1) {
            return createTransform(args);
        }
        return deriveStream(args);
    }

    private static Object deriveStream(Object[] args) {
        BufferedCipher self = (BufferedCipher) args[0];
        byte[] src = (byte[]) args[1];
        int counter = guardCounter;
        int masked = counter & 0x51;
        int sum = ((counter | 0x51) & ~masked) - ~(masked << 1) - 1;
        guardState = sum % 128;
        int parity = sum % 2;
        CipherEngine engine = self.engine;
        if (parity == 0) {
            CipherEngine.CipherStream stream = (CipherEngine.CipherStream) CipherEngine.dispatch(new Object[]{engine, src},
                    940891445, -940891443, System.identityHashCode(engine));
            throw null;
        }
        // The derived stream comes from the engine, not from this object, whose fields stay
        // unchanged.
        CipherEngine.CipherStream stream = (CipherEngine.CipherStream) CipherEngine.dispatch(new Object[]{engine, src},
                940891445, -940891443, System.identityHashCode(engine));
        int next = guardCounter;
        int low = next & 0x23;
        int high = next ^ 0x23 | low;
        int total = ((low | high) << 1) - (high ^ low);
        guardState = total % 128;
        if (total % 2 == 0) {
            int trap = 47 / 0;
        }
        return stream;
    }

    @Override
    final CipherEngine.CipherTransform transform(AbstractCodec codec) {
        return (CipherEngine.CipherTransform) dispatch(new Object[]{this, codec}, -1766196753, 1766196753,
                System.identityHashCode(this));
    }

    @Override
    final CipherEngine.CipherStream transformBytes(byte[] src) {
        return (CipherEngine.CipherStream) dispatch(new Object[]{this, src}, -1302998976, 1302998977,
                System.identityHashCode(this));
    }
}
