/*
 * Turns JCA Rainbow keys into parameter objects by copying each component getter into
 * RainbowPrivateParams or RainbowPublicParams; any other key type is rejected with
 * InvalidKeyException.
 */
package com.github.io;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

public class RainbowKeyConverter {
    public static FlagParameters privateKeyParams(PrivateKey key) throws InvalidKeyException {
        if (key instanceof RainbowPrivateKey) {
            RainbowPrivateKey rainbowKey = (RainbowPrivateKey) key;
            return new RainbowPrivateParams(rainbowKey.getMatrixA(), rainbowKey.getVectorB(),
                    rainbowKey.getMatrixC(), rainbowKey.getVectorD(), rainbowKey.getIntParams(), rainbowKey.getPolynomials());
        } else {
            // A null key also ends here, since instanceof is false for null.
            throw new InvalidKeyException("can't identify Rainbow private key.");
        }
    }

    public static FlagParameters publicKeyParams(PublicKey key) throws InvalidKeyException {
        if (key instanceof RainbowPublicKey) {
            RainbowPublicKey rainbowKey = (RainbowPublicKey) key;
            return new RainbowPublicParams(rainbowKey.getLayerCount(), rainbowKey.getCoefficientsC(), rainbowKey.getCoefficientsD(), rainbowKey.getVectorQ());
        } else {
            // The message names the rejected class; a null key fails instanceof and then throws
            // NullPointerException at getClass instead.
            throw new InvalidKeyException("can't identify Rainbow public key: " + key.getClass().getName());
        }
    }
}
