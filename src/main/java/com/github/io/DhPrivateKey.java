package com.github.io;

import java.math.BigInteger;
import java.security.PrivateKey;

/**
 * A private key that exposes its X value.
 */
public interface DhPrivateKey
    extends ParametersProvider, PrivateKey
{
    /**
     * return the X value of the key.
     *
     * @return the X value.
     */
    BigInteger getX();
}
