/*
 * Same shape as BufferedCipher, but its transform method builds a BlockCipherStream, which reads
 * this object's seed and cipher. transformBytes derives a new stream through CipherEngine.dispatch
 * with the engine and the given bytes, using a different key pair from BufferedCipher. Both entry
 * points go through the static dispatch.
 */
package com.e.stream;

final class KeyedCipher extends CipherEngine.CipherStream {
    final CipherEngine cipher;
    /**
     * May be null, in which case BlockCipherStream starts its keyBlock as 16 zero bytes.
     */
    final byte[] seed;
    private CipherEngine engine;
    private static int guardCounter;
    private static int guardState = 1;

    KeyedCipher(CipherEngine engine, byte[] seed, CipherEngine codec) {
        // Qualified super call that binds this inner-class instance to the given engine.
        engine.super();
        this.engine = engine;
        this.seed = seed;
        this.cipher = codec;
    }

    private static Object deriveStream(Object[] args) {
        KeyedCipher self = (KeyedCipher) args[0];
        byte[] src = (byte[]) args[1];
        int counter = guardCounter;
        int mixed = counter ^ 0x65;
        guardState = (((counter & 0x65 | mixed) << 1) - mixed) % 128;
        CipherEngine engine = self.engine;
        // The new stream is built by the engine from src; this object is left unchanged and can
        // keep producing transforms.
        CipherEngine.CipherStream stream = (CipherEngine.CipherStream) CipherEngine.dispatch(new Object[]{engine, src},
                1087951009, -1087951009, System.identityHashCode(engine));
        int state = guardState;
        int sum = (state & 0x53) + (state | 0x53);
        guardCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return stream;
    }

    // Builds a BlockCipherStream or derives a new stream, depending on the key pair.
    public static Object dispatch(Object[] args, int left, int right, int salt) {
        int notRight = ~right;
        int notSalt = ~salt;
        int mask = ~(notSalt | left);
        // Any result other than 1 builds a BlockCipherStream; exactly 1 derives a stream.
        if (left * -711 + right * 713 + (~(notRight | left) | mask) * -712
                + (~(left | right | salt) | ~(notRight | notSalt | left)) * -712 + (notRight | mask) * 712
                != 1) {
            KeyedCipher self = (KeyedCipher) args[0];
            AbstractCodec codec = (AbstractCodec) args[1];
            // A new transform per call, each with its own keyBlock copied from seed.
            BlockCipherStream transform = new BlockCipherStream(self, codec);
            int state = guardState;
            guardCounter = ((state & 0x2f) + (state | 0x2f)) % 128;
            return transform;
        }
        return deriveStream(args);
    }

    @Override
    final CipherEngine.CipherTransform transform(AbstractCodec codec) {
        return (CipherEngine.CipherTransform) dispatch(new Object[]{this, codec}, -492167936, 492167936,
                System.identityHashCode(this));
    }

    @Override
    public final CipherEngine.CipherStream transformBytes(byte[] src) {
        return (CipherEngine.CipherStream) dispatch(new Object[]{this, src}, -1550608111, 1550608112,
                System.identityHashCode(this));
    }
}
