/*
 * encrypt and decrypt return the same array they receive and ignore the factory, API level and
 * key, so a caller that edits the output also edits its input; deleteKey does nothing.
 */
package com.github.io;

import android.content.Context;

import java.security.KeyStore;

// Cipher that leaves data unchanged and keeps no key.
class PassthroughCipher implements KeyStoreCipher {

    @Override
    public byte[] encrypt(SecureStore.CryptoFactory factory, int apiLevel, KeyStore.Entry key, byte[] data) {
       return data;
    }

    @Override
    public byte[] decrypt(SecureStore.CryptoFactory factory, int apiLevel, KeyStore.Entry key, byte[] data) {
        return data;
    }

    @Override
    public String getAlgorithm() {
        return "None";
    }

    @Override
    public void deleteKey(SecureStore.CryptoFactory factory, String alias, Context context) {
    }
}
