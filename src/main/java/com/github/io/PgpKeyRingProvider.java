/*
 * Looks up a key ring entry by id and turns its characters into a converter-built object. Each
 * method returns null when the provider has no entry for the id. The secret path uses the source's
 * protection algorithm, digest and random source. Both paths share one static converter.
 */
package com.github.io;

import org.bouncycastle.openpgp.PGPException;

public class PgpKeyRingProvider
        implements KeyProviderInterface
{
    /**
     * One converter is shared by every instance; it maps a digest id to the object the secret-key
     * converter needs.
     */
    private static final KeyConverter CONVERTER = new KeyConverterFactory();
    protected final KeyRingSource secretKeyRingSource;
    protected final KeyRingProvider keyRingProvider;

    public PgpKeyRingProvider(@NullSafeWhen KeyRingSource secretKeyRingSource, @NullSafeWhen KeyRingProvider keyRingProvider) {
        this.secretKeyRingSource = secretKeyRingSource;
        this.keyRingProvider = keyRingProvider;
    }

    @Override
    @UnknownNullness
    public SecretKeyEncryptor getSecretKey(Long keyId)
            throws PGPException
    {
        KeyRingEntry keyRingEntry = keyRingProvider.getEntry(keyId);

        // The source's protection, digest and random values are read only when an entry exists.
        return null == keyRingEntry ? null
                : new PgpSecretKeyConverter(
                        secretKeyRingSource.getProtection().getEncryptionAlgorithm(),
                        CONVERTER.get(secretKeyRingSource.getDigest().getId()),
                        secretKeyRingSource.getRandom())
                        .createDecryptor(keyRingEntry.toCharArray());
    }

    @Override
    @UnknownNullness
    public SecretKeyDecryptor getPublicKey(Long keyId)
    {
        KeyRingEntry keyRingEntry =  keyRingProvider.getEntry(keyId);

        // Uses the shared converter directly, with no settings from the secret key ring source.
        return null == keyRingEntry ? null
                : new PgpPublicKeyConverter(CONVERTER).createDecryptor(keyRingEntry.toCharArray());
    }
}
