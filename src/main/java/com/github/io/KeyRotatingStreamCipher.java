/*
 * Transforms data byte by byte through a StreamEngine built over the given block cipher, re-keying
 * every 1024 bytes. A new 32-byte key comes from running the fixed seed table through the cipher
 * in decrypt mode under the current key. The engine's nonce is then encrypted under the new key,
 * and the engine restarts with both. Rotation depends only on the byte count, key and nonce, so
 * both sides stay in step only when they share these. init must run first so keyParams is set.
 */
package com.github.io;

import org.bouncycastle.crypto.DataLengthException;

public class KeyRotatingStreamCipher extends BufferedByteProcessor {

    private static final byte[] seedBytes = new byte[]{
            (byte) 0x69, 0, (byte) 0x72, 0x22, 0x64, (byte) 0xc9, 4, 0x23, (byte) 0x8d, 0x3a, (byte) 0xdb, (byte) 0x96,
            0x46, (byte) 0xe9, 0x2a, (byte) 0xc4, 0x18, (byte) 0xfe, (byte) 0xac, (byte) 0x94, 0, (byte) 0xed, 7, 0x12,
            (byte) 0xc0, (byte) 0x86, (byte) 0xdc, (byte) 0xc2, (byte) 0xef, 0x4c, (byte) 0xa9, 0x2b
    };

    private final StreamEngine engine;
    private boolean encrypting;
    /**
     * Current raw key; each rotation reads it to derive the next key, then replaces it.
     */
    private ByteArrayData keyParams;
    private long byteCounter = 0L;

    public KeyRotatingStreamCipher(BlockCipherSpec cipher) {
        super(cipher);

        this.engine = new StreamEngine(cipher, 8 * cipher.getBlockSize());
    }

    @Override
    public int getBlockSize() {
        return engine.getBlockSize();
    }

    @Override
    public int processBlock(byte[] input, int inOff, byte[] output, int outOff) throws DataLengthException, IllegalStateException {
        // Sends one block's worth of bytes through the byte-wise path so counting and rotation
        // still apply.
        this.processBytes(input, inOff, engine.getBlockSize(), output, outOff);

        return engine.getBlockSize();

    }

    @Override
    protected byte transformByte(byte in) {

        // Fires before bytes 1025, 2049 and so on: after 1024 bytes the counter is 1024, while the
        // first byte never triggers it because the counter is 0.
        if (byteCounter > 0 && (byteCounter % 1024L) == 0) {
            BlockCipherSpec cipherSpec = engine.getDelegate();

            cipherSpec.init(false, keyParams);

            byte[] newKey = new byte[32];

            // The four calls at offsets 0, 8, 16 and 24 fill all 32 bytes when each block is 8
            // bytes long.
            cipherSpec.processBlock(seedBytes, 0, newKey, 0);
            cipherSpec.processBlock(seedBytes, 8, newKey, 8);
            cipherSpec.processBlock(seedBytes, 16, newKey, 16);
            cipherSpec.processBlock(seedBytes, 24, newKey, 24);

            this.keyParams = new ByteArrayData(newKey);

            cipherSpec.init(true, keyParams);

            byte[] ivRefresh = this.engine.getNonce();

            // encrypt the IV in place under the new key
            cipherSpec.processBlock(ivRefresh, 0, ivRefresh, 0);

            engine.init(encrypting, new ByteArraySlice(keyParams, ivRefresh));
        }

        byteCounter++;

        return engine.transformByte(in);
    }

    @Override
    public String getAlgorithmName() {

        String engineName = engine.getAlgorithmName();

        // Inserts G after the first slash, so A/CFB64 becomes A/GCFB64; the name must contain a
        // slash.
        return engineName.substring(0, engineName.indexOf('/')) + "/G" + engineName.substring(engineName.indexOf('/') + 1);
    }

    @Override
    public void init(boolean encrypt, KeyPairMarker params) throws IllegalArgumentException {
        byteCounter = 0L;

        engine.init(encrypt, params);

        this.encrypting = encrypt;

        // Unwraps the IV slice, then the random source, then the payload wrapper, so the final
        // cast reaches the raw key; any other type fails that cast.
        if (params instanceof ByteArraySlice) {
            params = ((ByteArraySlice) params).getSource();
        }

        if (params instanceof ParametersWithRandom) {
            params = ((ParametersWithRandom) params).getParameters();
        }

        if (params instanceof PayloadWrapper) {
            params = ((PayloadWrapper) params).getInner();
        }

        this.keyParams = (ByteArrayData) params;
    }

    @Override
    public void reset() {
        // Clears only the counter and the engine; keyParams keeps its current value.
        byteCounter = 0L;

        engine.reset();
    }
}
