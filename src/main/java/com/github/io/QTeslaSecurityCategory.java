/*
 * Maps the two category codes, CATEGORY_I (5) and CATEGORY_III (6), to a name and to private key,
 * public key and signature sizes. Every lookup, and checkCategory, throws IllegalArgumentException
 * for any other code. The constructor is private, so only the static members are used.
 */
package com.github.io;

public class QTeslaSecurityCategory {
    public static final int CATEGORY_I = 5;
    public static final int CATEGORY_III = 6;

    private QTeslaSecurityCategory() {
    }

    public static String getName(int i) {
        if (i == 5) {
            return "qTESLA-p-I";
        }
        if (i == 6) {
            return "qTESLA-p-III";
        }
        throw new IllegalArgumentException("unknown security category: " + i);
    }

    /**
     * For example, category 5 gives 5184 and category 6 gives 12352.
     */
    static int getPrivateKeySize(int i) {
        if (i == 5) {
            return 5184;
        }
        if (i == 6) {
            return 12352;
        }
        throw new IllegalArgumentException("unknown security category: " + i);
    }

    static int getPublicKeySize(int i) {
        if (i == 5) {
            return 14880;
        }
        if (i == 6) {
            return 38432;
        }
        throw new IllegalArgumentException("unknown security category: " + i);
    }

    static int getSignatureSize(int i) {
        if (i == 5) {
            return 2592;
        }
        if (i == 6) {
            return 5664;
        }
        throw new IllegalArgumentException("unknown security category: " + i);
    }

    /**
     * Applies the same test as the lookups, for callers that only need validation and no value.
     */
    static void checkCategory(int i) {
        if (i != 5 && i != 6) {
            throw new IllegalArgumentException("unknown security category: " + i);
        }
    }
}
