/*
 * Output-feedback mode over a block cipher, with a feedback size of blockSizeBits, which may be
 * smaller than the cipher's own block. init loads the IV, and reset copies it into the shift
 * register. Each byte is XORed with the next byte of the cipher's encryption of the register.
 * After every blockSize bytes the register shifts left and takes in those output bytes. The
 * underlying cipher is initialised with true in both init branches, so the same keystream serves
 * both directions.
 */
package com.github.io;

import org.bouncycastle.crypto.DataLengthException;

public class OfbBlockCipher extends BufferedByteProcessor {
    private byte[] iv;
    private byte[] ofbRegister;
    private byte[] ofbOutput;
    private int index;
    private final int blockSize;
    private final BlockCipherSpec cipher;

    public OfbBlockCipher(BlockCipherSpec baseEngine, int blockSizeBits) {
        super(baseEngine);
        this.cipher = baseEngine;
        // Feedback size in bytes, so 64 bits gives 8. It is also the length handled by each
        // processBlock call.
        this.blockSize = blockSizeBits / 8;
        this.iv = new byte[baseEngine.getBlockSize()];
        this.ofbRegister = new byte[baseEngine.getBlockSize()];
        this.ofbOutput = new byte[baseEngine.getBlockSize()];
    }

    @Override
    public int getBlockSize() {
        return this.blockSize;
    }

    @Override
    public int processBlock(byte[] input, int inOff, byte[] output, int outOut) throws DataLengthException, IllegalStateException {
        processBytes(input, inOff, this.blockSize, output, outOut);
        return this.blockSize;
    }

    @Override
    protected byte transformByte(byte in) throws DataLengthException, IllegalStateException {
        // A new output block is produced only at the start of each feedback segment; index counts
        // how many of its bytes are already used.
        if (this.index == 0) {
            this.cipher.processBlock(this.ofbRegister, 0, this.ofbOutput, 0);
        }
        byte result = (byte) (in ^ this.ofbOutput[this.index++]);
        if (this.index == this.blockSize) {
            this.index = 0;
            // Shift the register left by one block and append the latest cipher output
            System.arraycopy(ofbRegister, this.blockSize, ofbRegister, 0, this.ofbRegister.length - blockSize);
            // Example with a 16-byte cipher and blockSize 8: register bytes 8–15 move to 0–7, then
            // output bytes 0–7 fill positions 8–15.
            System.arraycopy(ofbOutput, 0, ofbRegister, this.ofbRegister.length - blockSize, blockSize);
        }
        return result;
    }

    @Override
    public String getAlgorithmName() {
        return this.cipher.getAlgorithmName() + "/OFB" + (blockSize * 8);
    }

    @Override
    public void init(boolean forEncryption, KeyPairMarker params) throws IllegalArgumentException {
        if (params instanceof ByteArraySlice) {
            ByteArraySlice ivParam = (ByteArraySlice) params;
            byte[] iv = ivParam.getBytes();
            // A short IV is right-aligned and zero-padded on the left, so a 12-byte IV in a
            // 16-byte block lands at 4–15 with 0–3 zeroed. A longer IV is cut to the block length
            // and keeps its first bytes.
            if (iv.length < this.iv.length) {
                System.arraycopy(iv, 0, this.iv, this.iv.length - iv.length, iv.length);
                for (int i = 0; i < this.iv.length - iv.length; i++) {
                    this.iv[i] = 0;
                }
            } else {
                System.arraycopy(iv, 0, this.iv, 0, this.iv.length);
            }
            // The register is reloaded before any key is applied. A null source keeps the cipher's
            // current key.
            reset();
            if (ivParam.getSource() != null) {
                this.cipher.init(true, ivParam.getSource());
                return;
            }
            return;
        }
        // Other params do not change iv; the register restarts from the current iv, and the cipher
        // is keyed only when params is non-null.
        reset();
        if (params != null) {
            this.cipher.init(true, params);
        }
    }

    @Override
    public void reset() {
        // Restarts the keystream: the register goes back to the IV and index to 0, so the next
        // byte triggers a fresh encryption.
        System.arraycopy(this.iv, 0, this.ofbRegister, 0, this.iv.length);
        this.index = 0;
        this.cipher.reset();
    }
}
