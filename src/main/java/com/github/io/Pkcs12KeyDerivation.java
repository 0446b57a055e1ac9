/*
 * Derives key and IV bytes from the password, salt and iteration count held by PasswordUtils,
 * using an HMAC over the given digest in the PBKDF2 block construction. deriveBytes keys the HMAC
 * with the password and fills whole MAC-sized blocks through calculateBlock. The generate methods
 * then take the first keySize/8 bytes, plus the next ivSize/8 bytes for an IV. Every call shares
 * mac and macOutput.
 */
package com.github.io;

public class Pkcs12KeyDerivation extends PasswordUtils {
    private MessageAuthCode mac;
    private byte[] macOutput;

    private void calculateBlock(byte[] saltBytes, int iterations, byte[] blockIndex, byte[] out, int outOff) {
        // A count of zero is rejected, and a null salt is simply left out of the first MAC input.
        if (iterations == 0) {
            throw new IllegalArgumentException("iteration count must be at least 1.");
        }
        if (saltBytes != null) {
            this.mac.update(saltBytes, 0, saltBytes.length);
        }
        this.mac.update(blockIndex, 0, blockIndex.length);
        this.mac.doFinal(this.macOutput, 0);
        System.arraycopy(this.macOutput, 0, out, outOff, this.macOutput.length);
        // Each further round MACs the previous output and XORs it into the block, so the block
        // ends as U1 ^ U2 ^ ... ^ Un.
        for (int i = 1; i < iterations; i++) {
            this.mac.update(this.macOutput, 0, this.macOutput.length);
            this.mac.doFinal(this.macOutput, 0);
            for (int j = 0; j != this.macOutput.length; j++) {
                int index = outOff + j;
                out[index] = (byte) (out[index] ^ this.macOutput[j]);
            }
        }
    }

    private byte[] deriveBytes(int length) {
        // The length is rounded up to whole MAC outputs: a 32-byte MAC and length 40 give
        // ((32+40-1)/32)*32 = 64 bytes, which is two blocks.
        byte[] out = new byte[(((this.mac.getMacSize() + length) - 1) / this.mac.getMacSize()) * this.mac.getMacSize()];
        this.mac.init(new ByteArrayData(this.password));
        byte[] blockIndex = new byte[4];
        int offset = 0;
        for (int block = 1; block <= out.length / this.mac.getMacSize(); block++) {
            // big-endian increment of the 4-byte block counter
            int pos = 3;
            // The increment carries into the next byte on wrap, so 00 00 00 FF becomes 00 00 01
            // 00; the first pass yields 00 00 00 01.
            while (true) {
                int next = pos - 1;
                byte b = (byte) (blockIndex[pos] + 1);
                blockIndex[pos] = b;
                if (b != 0) {
                    break;
                }
                pos = next;
            }
            calculateBlock(this.salt, this.iterationCount, blockIndex, out, offset);
            offset += this.mac.getMacSize();
        }
        return out;
    }

    @Override
    public KeyPairMarker generateDerivedMacParameters(int keySize) {
        int keyLength = keySize / 8;
        return new ByteArrayData(deriveBytes(keyLength), 0, keyLength);
    }

    @Override
    public KeyPairMarker generateDerivedParameters(int keySize) {
        int keyLength = keySize / 8;
        return new ByteArrayData(deriveBytes(keyLength), 0, keyLength);
    }

    public Pkcs12KeyDerivation(Digest2 digest2) {
        this.mac = new HMacEngine(digest2);
        this.macOutput = new byte[this.mac.getMacSize()];
    }

    @Override
    public KeyPairMarker generateDerivedParameters(int keySize, int ivSize) {
        int keyLength = keySize / 8;
        int ivLength = ivSize / 8;
        byte[] deriveBytes = deriveBytes(keyLength + ivLength);
        // The IV part is passed as the same array with offset keyLength and length ivLength.
        return new ByteArraySlice(new ByteArrayData(deriveBytes, 0, keyLength), deriveBytes, keyLength, ivLength);
    }

    public Pkcs12KeyDerivation() {
        this(DigestFactory.newDigestB());
    }
}
