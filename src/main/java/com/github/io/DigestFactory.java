/*
 * Static factory for Digest2 objects in which each call builds a new object, so two calls never
 * return the same instance. The letter-named methods each pick one fixed digest class with no
 * argument. The size-suffixed methods pass their suffix number into a parameterised constructor.
 */
package com.github.io;

public final class DigestFactory
{
    public static Digest2 newDigestA()
    {
        return new Md5Digest();
    }

    public static Digest2 newDigestB()
    {
        return new Sha1Digest();
    }

    public static Digest2 newDigestC()
    {
        return new Sha224Digest();
    }

    public static Digest2 newDigestD()
    {
        return new Sha256Digest();
    }

    public static Digest2 newDigestE()
    {
        return new Sha384Digest();
    }

    /**
     * newDigest224 to newDigest512 all build Sha3Digest and differ only in the size argument.
     */
    public static Digest2 newDigest224()
    {
        return new Sha3Digest(224);
    }

    public static Digest2 newDigest256()
    {
        return new Sha3Digest(256);
    }

    public static Digest2 newDigest384()
    {
        return new Sha3Digest(384);
    }

    public static Digest2 newDigest512()
    {
        return new Sha3Digest(512);
    }

    public static Digest2 newDigestJ()
    {
        return new Sha512Digest();
    }

    /**
     * Both K variants construct Sha512tDigest, passing 224 or 256 as its size argument.
     */
    public static Digest2 newDigestK224()
    {
        return new Sha512tDigest(224);
    }

    public static Digest2 newDigestK256()
    {
        return new Sha512tDigest(256);
    }
}
