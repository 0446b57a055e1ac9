/*
 * Implements a JCA key factory that builds M9 private keys from PKCS#8 encodings and N9 public
 * keys from X.509 encodings. The engine methods unwrap the encoded spec and parse it into key-info
 * objects, r21 or EncryptedKeyInfo2. They hand those to generatePrivate or generatePublic, which
 * also serve as the AsymmetricKeyInfoConverter entry points. Key translation and spec export
 * accept only M9 and N9 instances.
 */
package com.github.io;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

public class KeyInfoKeyFactory
        extends KeyFactorySpi
        implements AsymmetricKeyInfoConverter
{
    public KeyInfoKeyFactory()
    {
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec)
            throws InvalidKeySpecException
    {
        // Only PKCS8EncodedKeySpec is accepted; any error from parsing or from building the M9 is
        // rewrapped as InvalidKeySpecException with the cause's text.
        if (keySpec instanceof PKCS8EncodedKeySpec)
        {
            byte[] enc = ((PKCS8EncodedKeySpec)keySpec).getEncoded();

            try
            {
                return generatePrivate(r21.p(org.bouncycastle.asn1.o.t(enc)));
            }
            catch (Exception e)
            {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("unsupported key specification: " + keySpec.getClass() + ".");
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec)
            throws InvalidKeySpecException
    {
        // Mirrors the private path: only X509EncodedKeySpec is accepted, and failures in parsing
        // or building the N9 become InvalidKeySpecException.
        if (keySpec instanceof X509EncodedKeySpec)
        {
            byte[] enc = ((X509EncodedKeySpec)keySpec).getEncoded();

            try
            {
                return generatePublic(EncryptedKeyInfo2.fromObject(enc));
            }
            catch (Exception e)
            {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("unknown key specification: " + keySpec + ".");
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class type)
            throws InvalidKeySpecException
    {
        // An M9 can be exported only as PKCS#8 and an N9 only as X.509. A known key asked for the
        // other spec type falls through to the final throw, while any other key class fails at
        // once.
        if (key instanceof M9)
        {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(type))
            {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else if (key instanceof N9)
        {
            if (X509EncodedKeySpec.class.isAssignableFrom(type))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        else
        {
            throw new InvalidKeySpecException("unsupported key type: " + key.getClass() + ".");
        }

        throw new InvalidKeySpecException("unknown key specification: " + type + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key)
            throws InvalidKeyException
    {
        // M9 and N9 keys are returned as the same object; keys of any other class are rejected
        // rather than converted.
        if (key instanceof M9)
        {
            return (M9)key;
        }
        else if (key instanceof N9)
        {
            return (N9)key;
        }

        throw new InvalidKeyException("unsupported key type");
    }

    @Override
    public PrivateKey generatePrivate(r21 keyInfo)
            throws IOException
    {
        return new M9(keyInfo);
    }

    @Override
    public PublicKey generatePublic(EncryptedKeyInfo2 keyInfo)
            throws IOException
    {
        return new N9(keyInfo);
    }
}
