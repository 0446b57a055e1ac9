/*
 * Builds PGP digest calculators backed by MessageDigest. A PgpHelper creates the digest for a
 * requested algorithm; it comes from the default factory, from a provider name or from a Provider
 * object. Each calculator exposes an OutputStream that feeds every written byte into its digest,
 * and getDigest completes the digest. The helper is read each time get is called, so a later
 * useProviderName or useProvider also affects providers that were already returned.
 */
package com.github.io;

import org.bouncycastle.operator.DigestCalculator;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;

import org.bouncycastle.openpgp.PGPException;

public class DigestFactory2 {
    /**
     * Replaced as a whole by useProviderName and useProvider, and read again on each get call.
     */
    private PgpHelper engine;

    public DigestFactory2() {
        this.engine = new PgpHelper(new CryptoInstanceFactory());
    }

    public DecryptorProvider digestFactory() throws PGPException {
        return new DecryptorProvider() {
            @Override
            public DigestCalculator get(final int algorithm) throws PGPException {
                DigestStream stream;
                final MessageDigest md;
                // Failures in digest setup are rethrown as PGPException, with the original
                // exception attached as the cause.
                try {
                    md = DigestFactory2.this.engine.createDigest(algorithm);
                    stream = new DigestStream(md);
                } catch (GeneralSecurityException e) {
                    throw new PGPException("exception on setup: " + e, e);
                }
                // The calculator and the stream share md: getDigest completes it through the
                // stream, and reset clears it directly, so both act on the same digest state.
                return new DigestCalculator() {
                    @Override
                    public int getAlgorithm() {
                        return algorithm;
                    }

                    @Override
                    public OutputStream getOutputStream() {
                        return stream;
                    }

                    @Override
                    public byte[] getDigest() {
                        // MessageDigest.digest also resets the digest, so calling it again with no
                        // new writes returns the digest of empty input.
                        return stream.digest();
                    }

                    @Override
                    public void reset() {
                        md.reset();
                    }
                };
            }
        };
    }

    /**
     * Adapter that turns OutputStream writes into digest updates; nothing is buffered, and flush
     * and close keep their OutputStream defaults.
     */
    private class DigestStream extends OutputStream {
        private MessageDigest digest;

        DigestStream(MessageDigest digest) {
            this.digest = digest;
        }

        byte[] digest() {
            return this.digest.digest();
        }

        /**
         * Only the low eight bits of b are used, as the OutputStream contract requires.
         */
        @Override // java.io.OutputStream
        public void write(int b) throws IOException {
            this.digest.update((byte) b);
        }

        @Override // java.io.OutputStream
        public void write(byte[] b) throws IOException {
            this.digest.update(b);
        }

        @Override // java.io.OutputStream
        public void write(byte[] b, int off, int len) throws IOException {
            this.digest.update(b, off, len);
        }
    }

    /**
     * Switches to a helper that looks up the named provider, and returns this for chaining.
     */
    public DigestFactory2 useProviderName(String producerName) {
        this.engine = new PgpHelper(new NamedCryptoFactory(producerName));
        return this;
    }

    /**
     * Switches to a helper bound to the given Provider instance, and returns this for chaining.
     */
    public DigestFactory2 useProvider(Provider provider) {
        this.engine = new PgpHelper(new ProviderCryptoFactory(provider));
        return this;
    }

    /**
     * Package-private constructor whose engine is the supplied helper.
     */
    DigestFactory2(PgpHelper pgpHelper) {
        new PgpHelper(new CryptoInstanceFactory());
        this.engine = pgpHelper;
    }
}
