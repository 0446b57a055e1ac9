/*
 * Maps an exact, case-sensitive SHA algorithm name to a new digest instance on each call; any
 * other name throws IllegalArgumentException.
 */
package com.github.io;

class DigestFactory3  {

    static Digest2 createDigest(String alg) {
        if (alg.equals("SHA-1"))
            return new Sha1Digest();

        if (alg.equals("SHA-224"))
            return new Sha224Digest();

        if (alg.equals("SHA-256"))
            return new Sha256Digest();

        if (alg.equals("SHA-384"))
            return new SHA384Digest();

        if (alg.equals("SHA-512"))
            return new Sha512Digest();

        throw new IllegalArgumentException("unrecognised digest algorithm: " + alg);
    }
}
