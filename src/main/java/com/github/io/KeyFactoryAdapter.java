/*
 * Plugs a key type into the JCA KeyFactory machinery. PKCS#8 and X.509 specs are parsed into info
 * objects and turned into PrivateKeyImpl or PublicKeyImpl, and those keys convert back to the
 * matching encoded spec. generatePrivate and generatePublic are the shared construction path used
 * by the engine methods below.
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

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

public class KeyFactoryAdapter
    extends KeyFactorySpi
    implements AsymmetricKeyInfoConverter
{
    public KeyFactoryAdapter()
    {
    }

    /**
     * A private key yields a PKCS8EncodedKeySpec, and a public key an X509EncodedKeySpec, each
     * built from getEncoded, when the requested class is that spec or a subclass of it. Any other
     * requested class falls through to the final unknown-specification exception. Keys of other
     * types fail earlier with "unsupported key type".
     */
    @Override
    public final KeySpec engineGetKeySpec(
        Key key,
        Class spec)
        throws InvalidKeySpecException
    {
        if (key instanceof PrivateKeyImpl)
        {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(spec))
            {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else if (key instanceof PublicKeyImpl)
        {
            if (X509EncodedKeySpec.class.isAssignableFrom(spec))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        else
        {
            throw new InvalidKeySpecException("unsupported key type: " + key.getClass() + ".");
        }

        throw new InvalidKeySpecException("unknown key specification: " + spec + ".");
    }

    /**
     * Accepts only keys that already have this class's implementation types and returns them
     * unchanged; no conversion from other key classes is attempted.
     */
    @Override
    public final Key engineTranslateKey(
        Key key)
        throws InvalidKeyException
    {
        if (key instanceof PrivateKeyImpl)
        {
            return key;
        }
        else if (key instanceof PublicKeyImpl)
        {
            return key;
        }

        throw new InvalidKeyException("unsupported key type");
    }

    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo keyInfo)
        throws IOException
    {
        return new PrivateKeyImpl(keyInfo);
    }

    @Override
    public PublicKey generatePublic(EncryptedKeyInfo2 keyInfo)
        throws IOException
    {
        return new PublicKeyImpl(keyInfo);
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        // Parses the bytes as ASN.1, builds a PrivateKeyInfo and delegates to generatePrivate. Any
        // parse or construction failure is rethrown as an InvalidKeySpecException that keeps the
        // cause.
        if (keySpec instanceof PKCS8EncodedKeySpec)
        {
            byte[] enc = ((PKCS8EncodedKeySpec)keySpec).getEncoded();

            try
            {
                ASN1Primitive props = ASN1Primitive.fromByteArray(enc);
                PrivateKeyInfo info = PrivateKeyInfo.getInstance(props);

                return generatePrivate(info);
            }
            catch (Exception e)
            {
                throw new InvalidKeySpecException(e.toString(), e);
            }
        }

        throw new InvalidKeySpecException("unsupported key specification: "
            + keySpec.getClass() + ".");
    }

    @Override
    public PublicKey engineGeneratePublic(
        KeySpec keySpec)
        throws InvalidKeySpecException
    {
        // Public keys pass their raw encoding straight to EncryptedKeyInfo2.fromObject, with no
        // separate ASN.1 parse step; failures are wrapped the same way.
        if (keySpec instanceof X509EncodedKeySpec)
        {
            byte[] enc = ((X509EncodedKeySpec)keySpec).getEncoded();

            try
            {
                return generatePublic(EncryptedKeyInfo2.fromObject(enc));
            }
            catch (Exception e)
            {
                throw new InvalidKeySpecException(e.toString(), e);
            }
        }

        throw new InvalidKeySpecException("unknown key specification: " + keySpec + ".");
    }
}
