/*
 * Pulls McEliece parameter objects out of JCA keys. Each method accepts only one key class and
 * throws InvalidKeyException for any other.
 */
package com.github.io;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

public class McElieceKeyConverter {

    public static FlagParameters getPrivateParams(PrivateKey privateKey)
            throws InvalidKeyException {
        if (privateKey instanceof v9) {
            v9 key = (v9) privateKey;
            // Seven values read from the private key are passed to a new Envelope in a fixed
            // order.
            return new Envelope(key.i(), key.g(), key.b(), key.c(),
                                      key.j(), key.k(), key.m());

        }

        throw new InvalidKeyException("can't identify McEliece private key.");
    }

    public static FlagParameters getPublicParams(PublicKey publicKey)
            throws InvalidKeyException {
        if (publicKey instanceof w9) {
            // The public key supplies its parameters directly through f().
            return ((w9) publicKey).f();
        }

        throw new InvalidKeyException("can't identify McEliece public key: "
                + publicKey.getClass().getName());
    }

}
