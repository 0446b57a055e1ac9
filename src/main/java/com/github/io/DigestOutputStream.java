/*
 * Adapts a Bouncy Castle Digest into an OutputStream, so code that writes to any stream can feed
 * the digest. Written bytes only update the digest and are neither stored nor forwarded.
 */
package com.github.io;

import org.bouncycastle.crypto.Digest;

import java.io.IOException;
import java.io.OutputStream;

public class DigestOutputStream extends OutputStream {
    protected Digest digest;

    public  DigestOutputStream(Digest digest) {
        this.digest = digest;
    }

    public Digest getDigest() {
        return digest;
    }

    @Override
    public void write(int i) throws IOException {
        // Only the low eight bits of the int are hashed, as OutputStream's single-byte write
        // requires.
        digest.update ( (byte)i);
    }

    @Override
    public void write(byte[] bytes, int i, int i1) throws IOException {
        digest.update(bytes, i, i1);
    }


}
