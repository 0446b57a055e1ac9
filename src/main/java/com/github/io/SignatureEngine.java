/*
 * Signs and verifies messages through SignatureHelper with one key per direction. init must run
 * first: true stores the signing key for process, false stores the verifying key for verify.
 */
package com.github.io;

import java.io.IOException;

public class SignatureEngine
        implements SignatureCipher {
    private SigningKeyParameters signingKey;
    private CertificateRecord verifyingKey;

    @Override
    public byte[] process(byte[] message) {
        try {
            return SignatureHelper.sign(this.signingKey, message).getEncoded();
        } catch (IOException e) {
            // The IOException from encoding is rethrown unchecked, keeping only its message.
            throw new IllegalStateException("unable to encode signature: " + e.getMessage());
        }
    }

    @Override
    public boolean verify(byte[] message, byte[] signature) {
        try {
            return SignatureHelper.verify(this.verifyingKey, HashTreeKey.parse(signature), message);
        } catch (IOException e) {
            throw new IllegalStateException("unable to decode signature: " + e.getMessage());
        }
    }

    @Override
    public void init(boolean forSigning, KeyPairMarker parameters) {
        if (forSigning) {
            this.signingKey = (SigningKeyParameters) parameters;
        } else {
            this.verifyingKey = (CertificateRecord) parameters;
        }

    }
}
