/*
 * Fills an output buffer with successive digest outputs, each hashed over a four-byte big-endian
 * counter starting at 1, then the shared secret, then the other info. The digest and its size are
 * fixed at construction. The secret and info come only from init, so init must run with
 * KdfParameters2 before generateBytes. generateBytes resets the digest, writes exactly len bytes
 * at outOff and returns len.
 */
package com.github.io;

import org.bouncycastle.crypto.DerivationParameters;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;

/**
 * Derives bytes by hashing a big-endian counter, the shared secret and the other info.
 */
public class Kdf2Generator
        implements ByteDerivation {
    private Digest2 digest;
    /**
     * Cached output size; it sizes each block copied in full and the scratch buffer.
     */
    private int digestSize;

    private byte[] sharedSecret;
    private byte[] otherInfo;


    /**
     * Construct a KDF generator.
     *
     * @param digest the digest to be used as the source of keying material.
     */
    public Kdf2Generator(
            Digest2 digest) {
        this.digest = digest;
        this.digestSize = digest.getDigestSize();
    }

    /**
     * Writes i into counterBytes[0..3], most significant byte first.
     */
    private void writeCounter(int i, byte[] counterBytes) {
        counterBytes[0] = (byte) (i >>> 24);
        counterBytes[1] = (byte) (i >>> 16);
        counterBytes[2] = (byte) (i >>> 8);
        counterBytes[3] = (byte) i;
    }

    @Override
    public int generateBytes(byte[] out, int outOff, int len)
            throws DataLengthException, IllegalArgumentException {
        // Throws when out cannot hold len bytes starting at outOff.
        if ((out.length - len) < outOff) {
            throw new OutputLengthException("output buffer too small");
        }

        byte[] dig = new byte[digestSize];
        byte[] C = new byte[4];
        int counter = 1;

        // Clears any input left in the digest from earlier use, so each block hashes only counter,
        // secret and info.
        digest.reset();

        int done = 0;

        // With digestSize 20 and len 50, the loop writes blocks for counters 1 and 2 (40 bytes)
        // and leaves counter at 3. The tail below then copies 10 bytes of block 3. With len 20 the
        // loop is skipped and the tail copies all of block 1.
        if (len > digestSize) {
            do {
                writeCounter(counter, C);
                digest.update(C, 0, C.length);
                digest.update(sharedSecret, 0, sharedSecret.length);
                digest.update(otherInfo, 0, otherInfo.length);
                digest.doFinal(dig, 0);

                System.arraycopy(dig, 0, out, outOff + done, digestSize);
                done += digestSize;
            }
            while (counter++ < (len / digestSize));
        }

        if (done < len) {
            writeCounter(counter, C);
            digest.update(C, 0, C.length);
            digest.update(sharedSecret, 0, sharedSecret.length);
            digest.update(otherInfo, 0, otherInfo.length);
            digest.doFinal(dig, 0);
            System.arraycopy(dig, 0, out, outOff + done, ((len - done)));
        }

        return len;
    }

    public Digest2 getDigest() {
        return digest;
    }

    @Override
    public void init(DerivationParameters param) {
        // Any other parameter type is rejected with IllegalArgumentException.
        if (param instanceof KdfParameters2) {
            KdfParameters2 p = (KdfParameters2) param;

            this.sharedSecret = p.getSharedSecret();
            this.otherInfo = p.getOtherInfo();
        } else {
            throw new IllegalArgumentException("KDF parameters required for generator");
        }
    }
}
