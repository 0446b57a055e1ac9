/*
 * A private key interface that adds getD, returning a BigInteger.
 */
package com.github.io;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface PrivateExponentKey
    extends PrivateKeyBase, PrivateKey
{
    BigInteger getD();
}
