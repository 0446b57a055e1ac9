/*
 * Secret key that carries only an algorithm name; it has no format and no encoded bytes, and
 * reports both as null.
 */
package com.github.io;

import javax.crypto.SecretKey;

public class SimpleSecretKey
    implements SecretKey
{
    private String algorithm;

    public SimpleSecretKey(String algorithm)
    {
        this.algorithm = algorithm;
    }

    public String getAlgorithm()
    {
        return algorithm;
    }

    public String getFormat()
    {
        return null;
    }

    public byte[] getEncoded()
    {
        return null;
    }
}
