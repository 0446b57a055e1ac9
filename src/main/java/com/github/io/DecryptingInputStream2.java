/*
 * Passes bytes from a source stream through unchanged while feeding each byte to every signature
 * verifier in the session builder. close then checks all signatures, and only after that may
 * getResult build the result.
 */
package com.github.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bouncycastle.openpgp.PGPException;

public class DecryptingInputStream2 extends InputStream {

    private static final Logger LOG = Logger.getLogger(DecryptingInputStream2.class.getName());

    private final InputStream source;
    private final PeerConfig.Builder session;
    private boolean closed = false;

    DecryptingInputStream2(@NullSafeWhen InputStream source, @NullSafeWhen PeerConfig.Builder session) {
        this.source = source;
        this.session = session;
    }


    /**
     * End of stream (-1) is skipped, so the verifiers only see real bytes.
     */
    private void feedVerifiers(int data) {
        for (SignatureCheck sig : session.getSignatureChecks()) {
            if (data != -1) {
                sig.getVerifier().update((byte)data);
            }
        }
    }

    /**
     * Return the result of decryption.
     * Do not call this method before calling {@link #close()}.
     */
    public PeerConfig getResult() {
        if (!closed) {
            throw new IllegalStateException(
                    "DecryptionStream MUST be closed before the result can be accessed.");
        }
        return session.build();
    }

    /**
     * If source.close throws, verification is skipped and closed stays false, so getResult keeps
     * refusing.
     */
    @Override
    public void close() throws IOException {
        source.close();
        verifySignatures();

        closed = true;
    }
     /**
      * A failed check is logged at WARNING and the loop goes on with the remaining signatures.
      */
     void verifySignatures() {
        for (SignatureCheck sig : session.getSignatureChecks()) {
            try {
                sig.verifySignature(sig.getVerifier().getSignature());
            } catch (PGPException e) {
                LOG.log(Level.WARNING, "Could not verify signature of key " + sig.getKeyName(), e);
            }
        }
    }
    /**
     * The bulk reads inherited from InputStream call this one-byte read, so every byte reaches the
     * verifiers.
     */
    @Override
    public int read() throws IOException {
        int data = source.read();
        feedVerifiers(data);
        return data;
    }
}
