/*
 * Pairs a private and public key by handing both to KeyPairBase.
 */
package com.github.io;

public class BundledKeyPair extends KeyPairBase {
    public BundledKeyPair(PrivateKeyParams privateKey, PublicKeyParams publicKey) {
        super(privateKey, publicKey);
    }
}
