/*
 * Pairs a digest algorithm name with the boolean flag held by FlagParameters; the two constants
 * give the SHA3-256 and SHA-512/256 names.
 */
package com.github.io;

public class DigestAlgorithmSpec
    extends FlagParameters
{
    public static final String SHA3_256 = "SHA3-256";
    public static final String SHA512_256 = "SHA-512/256";
    private final String digestName;

    protected DigestAlgorithmSpec(boolean pss, String digest)
    {
        super(pss);
        this.digestName = digest;
    }

    /**
     * Returns the name of the digest algorithm.
     */
    public String getDigestName() {
        return digestName;
    }

}
