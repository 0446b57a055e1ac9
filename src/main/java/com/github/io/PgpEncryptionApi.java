/*
 * Defines a staged fluent API for producing encrypted or signed output. beginEncryption takes the
 * target stream and returns the first stage, and each stage's methods return the next stage.
 * Recipients are chosen in PgpStart and PgpBuilderStep, and choosing algorithms ends the builder
 * stage. Signing choices follow in SigningStep, and PgpOutputPair returns the stream to write to.
 */
package com.github.io;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.openpgp.PGPException;
import org.pgpainless.exception.SecretKeyNotFoundException;

public interface PgpEncryptionApi {

    interface PgpStart {

        PgpBuilderStep toKeys(@NullSafeWhen PgpPublicKey... publicKeys);

        <O> PgpBuilderStep toSelectedKeyRings(@NullSafeWhen PublicKeyRingSelector<O> keySelector, @NullSafeWhen SetMultiMap<O, PgpPublicKeyRingCollection> keyRingsByKey);

        PgpBuilderStep toKeyRings(@NullSafeWhen PgpPublicKeyRing... keyRings);

        PgpBuilderStep toKeyRingCollections(@NullSafeWhen PgpPublicKeyRingCollection... collections);

        /**
         * Skips recipient and algorithm selection and goes straight to the options stage.
         */
        PgpOptionsStep doNotEncrypt();
    }

    /**
     * Each andTo method returns a PgpBuilderStep, so more recipients can be chained before one of
     * the two algorithm methods moves on.
     */
    interface PgpBuilderStep {

        PgpBuilderStep andToKeyRingCollection(@NullSafeWhen PgpPublicKeyRingCollection collection);

        PgpBuilderStep andToKeys(@NullSafeWhen PgpPublicKey... publicKeys);

        PgpBuilderStep andToKeyRings(@NullSafeWhen PgpPublicKeyRing... keyRings);

        <O> PgpBuilderStep andToSelectedKeyRings(@NullSafeWhen PublicKeyRingSelector<O> selection, @NullSafeWhen SetMultiMap<O, PgpPublicKeyRingCollection> keyRingsByKey);

        PgpOptionsStep usingDefaultAlgorithms();

        PgpOptionsStep usingAlgorithms(@NullSafeWhen SymmetricCipher cipher, @NullSafeWhen DigestAlgorithm digest, @NullSafeWhen CompressionMethod compression);
    }

    /**
     * Because it extends SigningStep, signing can be chosen here directly or through
     * getSigningStep, while getOutputStep skips signing.
     */
    interface PgpOptionsStep extends SigningStep {

        SigningStep getSigningStep();

        PgpOutputPair getOutputStep();
    }

    interface SigningStep {

        PgpOutputPair encryptFor(@NullSafeWhen KeyLookup keyLookup, @NullSafeWhen PgpSecretKey... secretKeys);

        PgpOutputPair withPassphrases(@NullSafeWhen PgpSecretKey... secretKeys);

        PgpOutputPair signWith(@NullSafeWhen KeyLookup keyLookup, @NullSafeWhen PgpSecretKeyRing... keyRings);

        <O> PgpOutputPair signWithKeyRing(@NullSafeWhen KeyRingSelector<O> selection, @NullSafeWhen KeyLookup keyLookup, @NullSafeWhen SetMultiMap<O, PgpSecretKeyRingCollection> keyRingsByKey) throws SecretKeyNotFoundException;
    }

    interface PgpOutputPair {

        PgpEncryptionStream getOutputStream() throws IOException, PGPException;

        /**
         * A second stream variant next to getOutputStream; either call can fail with IOException
         * or PGPException.
         */
        PgpEncryptionStream getDetachedOutputStream() throws IOException, PGPException;
    }

    PgpStart beginEncryption(@NullSafeWhen OutputStream outputStream);
}
