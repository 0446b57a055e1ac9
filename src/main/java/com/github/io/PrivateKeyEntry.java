package com.github.io;

import java.security.PrivateKey;

public class PrivateKeyEntry
    extends PgpSecretKey
{
    private final PrivateKey privateKey;

    /**
     * Create a PrivateKeyEntry that holds the private key for a given key id.
     *
     * @param keyId the key id associated with the private key.
     * @param _privateKey the private key.
     */
    public PrivateKeyEntry(
        long keyId,
        PrivateKey _privateKey)
    {
        // The public key packet is null here, so only the key id and the private key are held.
        super(keyId, null, null);
        this.privateKey = _privateKey;
    }

    public PrivateKey getPrivateKey()
    {
        return privateKey;
    }

    public PrivateKeyEntry(
        PgpPublicKey pgpPublicKey,
        PrivateKey privateKey)
    {
        // The key id and packet are taken from the public key, so a null pgpPublicKey throws.
        super(pgpPublicKey.getKeyId(), pgpPublicKey.getPublicKeyPacket(), null);

        this.privateKey = privateKey;
    }
}
