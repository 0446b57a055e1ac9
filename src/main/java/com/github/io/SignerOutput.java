/*
 * Accessors for a count, a digest, a signature, their lengths, a type and an OutputStream.
 */
package com.github.io;

import java.io.OutputStream;

public interface SignerOutput {
    long getCount();

    int getDigestLength();

    byte[] getDigest();

    int getSignatureLength();

    byte[] getSignature();

    OutputStream getOutputStream();

    int getType();
}
