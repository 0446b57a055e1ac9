/*
 * Derives key bytes by wrapping another derivation built over a digest and feeding it extra info
 * encoded from the algorithm and key size. init must run first to store the algorithm, key size
 * and shared secret. Each generateBytes call then rebuilds and DER-encodes that info,
 * re-initialises the wrapped derivation with it and delegates the output to it.
 */
package com.github.io;

import org.bouncycastle.crypto.DerivationParameters;

import java.io.IOException;

import org.bouncycastle.asn1.U;
import org.bouncycastle.asn1.X;
import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.h0;
import org.bouncycastle.asn1.l;
import org.bouncycastle.crypto.DataLengthException;

public class Kdf2Generator2 implements DigestKeyDerivation {
    private DigestKeyDerivation kdf;
    private int keyLength;
    private l algorithmId;
    private byte[] sharedSecret;

    public Kdf2Generator2(Digest2 digest) {
        this.kdf = new RequestCallback(digest);
    }

    @Override
    public int generateBytes(byte[] out, int outOff, int len) throws DataLengthException, IllegalArgumentException {
        // Rejects requests that would run past the end of the buffer. For example, outOff 10 with
        // len 32 needs 42 bytes, so a 40-byte array throws.
        if (outOff + len > out.length) {
            throw new DataLengthException("output buffer too small");
        } else {
            d_2 v = new d_2();
            v.a(new AlgorithmIdentifier(this.algorithmId, U.c));
            // The key length goes in as big-endian bytes inside an h0 built with arguments true
            // and 2.
            v.a(new h0(true, 2, new X(BytePacker.intToBigEndianBytes(this.keyLength))));

            try {
                this.kdf.init(new SharedInfoKdfParams(this.sharedSecret, (new b0(v)).j("DER")));
            } catch (IOException e) {
                // An encoding failure is rethrown as IllegalArgumentException carrying only its
                // message.
                throw new IllegalArgumentException("unable to initialise kdf: " + e.getMessage());
            }

            return this.kdf.generateBytes(out, outOff, len);
        }
    }

    @Override
    public Digest2 getDigest() {
        return this.kdf.getDigest();
    }

    @Override
    public void init(DerivationParameters param) {
        // Any parameter type other than DhKdfParams fails here with ClassCastException.
        DhKdfParams p = (DhKdfParams) param;
        this.algorithmId = p.getAlgorithm();
        this.keyLength = p.getKeySize();
        this.sharedSecret = p.getSharedSecret();
    }
}
