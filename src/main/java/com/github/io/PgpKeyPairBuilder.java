/*
 * Turns a Java key pair into the inherited public and secret key fields. Each constructor builds
 * the public key first, with or without curve parameters, then builds the secret key from that
 * public key and the private key, so the two assignments must stay in this order.
 */
package com.github.io;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Date;

import org.bouncycastle.openpgp.PGPException;

public class PgpKeyPairBuilder extends KeyHolder {

    public PgpKeyPairBuilder(int algorithm, KeyAlgorithmParams curveOid, KeyPair keyPair, Date date) throws PGPException {
        super();
        key = buildPublicKey(algorithm, curveOid, keyPair.getPublic(), date);
        params = buildSecretKey(key, keyPair.getPrivate());
    }

    /**
     * Needs the already built public key; every helper uses a fresh KeyConverter2 and lets
     * PGPException propagate to the constructor.
     */
    private static PgpSecretKey buildSecretKey(
            PgpPublicKey pgpPublicKey,
            PrivateKey privateKey
    ) throws PGPException {
        return new KeyConverter2().toSecretKey(pgpPublicKey, privateKey);
    }

    private static PgpPublicKey buildPublicKey(
            int algorithm,
            KeyAlgorithmParams curveOid,
            PublicKey publicKey,
            Date creationDate
    ) throws PGPException {
        return new KeyConverter2().toPublicKeyWithParams(algorithm, curveOid, publicKey, creationDate);
    }

    /**
     * Used by the three-argument constructor when no curve parameters are given.
     */
    private static PgpPublicKey buildPublicKeyDefault(
            int algorithm,
            PublicKey publicKey,
            Date creationDate
    ) throws PGPException {
        return new KeyConverter2().toPublicKey(algorithm, publicKey, creationDate);
    }

    public PgpKeyPairBuilder(int algorithm, KeyPair keyPair, Date date) throws PGPException {
        super();

        key = buildPublicKeyDefault(algorithm, keyPair.getPublic(), date);
        params = buildSecretKey(key, keyPair.getPrivate());
    }

}
