package common;

/**
 * Char-pair transform used by SplashActivity.decryptString on its key material.
 */
public final class CipherHelper {

    /**
     * Transforms the two chars of pair in place with the four key chars; applying it twice with
     * the same keys gives the pair back.
     */
    public static void transformPair(char[] pair, char k1, char k2, char k3, char k4) {
        pair[0] = (char) (pair[0] ^ k1 ^ k3);
        pair[1] = (char) (pair[1] ^ k2 ^ k4);
    }
}
