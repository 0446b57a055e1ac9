/*
 * Parameter bundle for a cipher: algorithm name, key length, an optional nested parameter spec, a
 * key-derivation identifier and an encoding byte array. Instances come only from Builder. Builder
 * fills in a default key derivation and an empty encoding, lets callers replace the derivation and
 * the nested spec, and copies the encoding in. getEncoding copies it out again, so callers cannot
 * change the stored bytes through either end.
 */
package com.github.io;

import java.security.spec.AlgorithmParameterSpec;

public class CipherParamsSpec
    implements AlgorithmParameterSpec
{
    private final String name;
    private final int length;
    private final AlgorithmParameterSpec parameterSpec;
    private final AlgorithmIdentifier keyDerivation;
    private byte[] encoding;

    private CipherParamsSpec(String name, int length, AlgorithmParameterSpec parameterSpec, AlgorithmIdentifier keyDerivation, byte[] encoding)
    {
        this.name = name;
        this.length = length;
        this.parameterSpec = parameterSpec;
        this.keyDerivation = keyDerivation;
        this.encoding = encoding;
    }

    public AlgorithmIdentifier getKeyDerivation()
    {
        return keyDerivation;
    }

    public String getName()
    {
        return name;
    }

    public int getLength()
    {
        return length;
    }

    public byte[] getEncoding()
    {
        // Returns a fresh copy on each call, so callers may modify the result freely.
        return org.bouncycastle.util.Arrays.clone(encoding);
    }

    public AlgorithmParameterSpec getParameterSpec()
    {
        return parameterSpec;
    }

    public static final class Builder {
        private final String name;
        private final int length;
        private AlgorithmParameterSpec parameterSpec;
        private AlgorithmIdentifier keyDerivation;
        private byte[] encoding;

        public Builder(String name, int keySize)
        {
            // Same as passing a null encoding, which the full constructor turns into an empty
            // array.
            this(name, keySize, null);
        }

        public CipherParamsSpec build()
        {
            return new CipherParamsSpec(name, length, parameterSpec, keyDerivation, encoding);
        }

        public Builder setKeyDerivation(AlgorithmIdentifier keyDerivation)
        {
            this.keyDerivation = keyDerivation;
            return this;
        }

        public Builder setParameterSpec(AlgorithmParameterSpec parameterSpec)
        {
            this.parameterSpec = parameterSpec;
            return this;
        }

        public Builder(String name, int keySize, byte[] encoding)
        {
            this.name = name;
            this.length = keySize;
            // This default applies unless setKeyDerivation is called before build; it carries a
            // hash algorithm identifier as the derivation's parameter.
            this.keyDerivation = new AlgorithmIdentifier(EcOids.kdfAlgorithm, new AlgorithmIdentifier(NistObjectIds.hashAlgorithm1));
            this.encoding = encoding == null ? new byte[0] : org.bouncycastle.util.Arrays.clone(encoding);
        }
    }
}
