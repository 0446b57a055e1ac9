/*
 * Builds a key holder in two steps. It first makes a PgpPublicKey from the first item of keys,
 * then a PgpSecretKey from that public key and the second item, and stores them in the inherited
 * key and params fields. The second constructor does the same with no signing parameters. Any
 * PGPException propagates out of the constructor.
 */
package com.github.io;

import java.util.Date;

import org.bouncycastle.openpgp.PGPException;

public class PgpKeyBuilder extends KeyHolder {
    public PgpKeyBuilder(
            int keyAlg,
            KeyAlgorithmParameters signKey,
            ItemPair keys,
            Date time)
            throws PGPException {

        // The second step needs the first step's result, so the two steps cannot be reordered.
        this.key = generateSecretKey(keyAlg, signKey, keys.getFirst(), time);
        this.params = buildKeyPair(this.key, keys.getSecond());
    }

    public PgpKeyBuilder(
            int keyAlg,
            ItemPair keys,
            Date time)
            throws PGPException {

        this.key = generateSecretKey(keyAlg, null, keys.getFirst(), time);
        this.params = buildKeyPair(this.key, keys.getSecond());
    }

    /**
     * Returns a PgpPublicKey made by a new PullParserFactory; signKey may be null.
     */
    private static PgpPublicKey generateSecretKey(int keyAlg,
                                                  KeyAlgorithmParameters signKey,
                                                  FlagParameters keys,
                                                  Date time)
            throws PGPException {
        PullParserFactory keyGen = new PullParserFactory();

        return keyGen.createPublicKey(keyAlg, signKey, keys, time);
    }

    private static PgpSecretKey buildKeyPair(
            PgpPublicKey publicKey,
            FlagParameters keys)
            throws PGPException {
        PullParserFactory keyGen = new PullParserFactory();

        return keyGen.createSecretKey(publicKey, keys);
    }
}
