package com.github.io;

import org.bouncycastle.operator.DigestCalculator;

import java.security.SecureRandom;

import org.bouncycastle.openpgp.PGPException;

public abstract class PgpSecretKeyEncryptor
        extends PgpPacketParser {
    private char[] passphrase;
    private DigestCalculator digestCalculator;
    private int s2kCount;
    private Signature2 s2k;
    private SecureRandom random;

    protected PgpSecretKeyEncryptor(char[] passphrase, DigestCalculator digestCalculator) {
        this(passphrase, digestCalculator, 0x60);
    }

    @Override
    public BinaryEncodable parsePacket(int tag, byte[] data) throws PGPException {
        final byte[] key = deriveKey(tag);

        if (data == null)
            return new CommandPacket(tag, s2k, null);

        final byte[] sessionInformation = new byte[data.length - 2];
        System.arraycopy(data, 0, sessionInformation, 0, sessionInformation.length);

        return new CommandPacket(tag, s2k, wrapSessionKey(tag, key, sessionInformation));
    }

    /**
     * generate the key for encrypting the sub encryptor.
     *
     * @param encAlgorithm the algorithm the key will be used with.
     * @return a key appropriate for doing the encryption.
     * @throws PGPException on exception
     */
    public byte[] deriveKey(int encAlgorithm) throws PGPException {
        if (s2k == null) {
            byte[] iv = new byte[8];

            if (random == null)
                random = new SecureRandom();
            random.nextBytes(iv);

            s2k = new Signature2(digestCalculator.getAlgorithm(), iv, s2kCount);
        }

        return PgpKeyUtil.makeKeyFromPassPhrase(digestCalculator, encAlgorithm, s2k, passphrase);
    }

    protected abstract byte[] wrapSessionKey(int algorithm, byte[] keyData, byte[] sessionInformation) throws PGPException;

    /**
     * Set the source of randomness to be used for the encryption of the sub session key.
     *
     * @param random the source of randomness to be used for sub session key encryption.
     * @return current PgpSecretKeyEncryptor
     */
    public PgpSecretKeyEncryptor setRandom(SecureRandom random) {
        this.random = random;
        return this;
    }

    protected PgpSecretKeyEncryptor(char[] passphrase, DigestCalculator digestCalculator, int s2kCount) {
        this.passphrase = passphrase;
        this.digestCalculator = digestCalculator;

        if (s2kCount < 0 || s2kCount > 0xff)
            throw new IllegalArgumentException("s2kCount value outside of range 0 to 255.");

        this.s2kCount = s2kCount;
    }
}
