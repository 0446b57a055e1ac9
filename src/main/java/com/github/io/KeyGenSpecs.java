/*
 * Static helper that starts a Keystore key-generation spec builder for an alias and purpose bit
 * flags.
 */
package com.github.io;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecs {

    public static KeyGenParameterSpec.Builder builder(String keystoreAlias, int purposes) {
        return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
    }
}
