/*
 * Builds a signing processor for a secret key. buildProcessor picks a DigestCalculator by
 * symmetricAlgorithm, creates a signer from both algorithm ids, and initialises it for signing
 * with the key's parameters. It returns a SignerOutput whose stream feeds the same bytes to both,
 * after which getSignature and getDigest read the results. setSecureRandom must be called before
 * buildProcessor for its random to be used.
 */
package com.github.io;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.operator.DigestCalculator;

import java.io.OutputStream;
import java.security.SecureRandom;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.openpgp.PGPException;

public class PgpSignerBuilder implements PgpPacketProcessor {
    private DigestProvider digestRegistry = new DigestProvider();
    private KeyParamsFactory keyRegistry = new KeyParamsFactory();
    private int publicKeyAlgorithm;
    private int symmetricAlgorithm;
    /**
     * Null unless setSecureRandom was called; when it is null, the key parameters go in without a
     * random source.
     */
    private SecureRandom random;

    public PgpSignerBuilder(int publicKeyAlgorithm, int symmetricAlgorithm) {
        this.publicKeyAlgorithm = publicKeyAlgorithm;
        this.symmetricAlgorithm = symmetricAlgorithm;
    }

    @Override
    public SignerOutput buildProcessor(final int type, final PgpSecretKey store) throws PGPException {
        final DigestCalculator digestCalculator = digestRegistry.get(symmetricAlgorithm);
        final Digest digest = AlgorithmRegistry.create(publicKeyAlgorithm, symmetricAlgorithm);
        // true selects signing mode; the key parameters are wrapped in ParametersWithRandom only
        // when a random is set.
        digest.init(true, random != null ? new ParametersWithRandom(keyRegistry.createKeyParameters(store),  random) : keyRegistry.createKeyParameters(store));
        return new SignerOutput() {
            @Override
            public int getSignatureLength() {
                return symmetricAlgorithm;
            }

            @Override
            public int getDigestLength() {
                return publicKeyAlgorithm;
            }

            @Override
            public int getType() {
                return type;
            }

            @Override
            public long getCount() {
                // Reports the key id of the secret key this processor was built for.
                return store.getKeyId();
            }

            @Override
            public OutputStream getOutputStream() {
                // Each write goes to both the signer and the digest calculator, so both see the
                // same data.
                return new SignatureOutputStream(new UpdateOutputStream(digest), digestCalculator.getOutputStream());
            }

            @Override
            public byte[] getDigest() {
                return digestCalculator.getDigest();
            }

            @Override
            public byte[] getSignature() {
                try {
                    return digest.generateSignature();
                } catch (CryptoException e) {
                    throw new IllegalStateException("unable to create signature");
                }
            }
        };
    }

    public PgpSignerBuilder setSecureRandom(SecureRandom random) {
        this.random = random;
        return this;
    }
}
