/*
 * Turns strings into Base64 ciphertext and back, using a Cipher the caller has already initialised
 * for the matching mode. encrypt runs the UTF-8 bytes through the cipher and then Base64-encodes
 * the output; decrypt reverses those steps.
 */
package com.github.io;

import android.os.Build;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class Base64CipherCodec implements co.infinum.goldfinger.crypto.CipherCrypter {
    @Override
    public @Nullable
    String decrypt(@NonNull Cipher cipher, @NonNull String encryptedData) {
        // Any failure, such as malformed Base64 or an uninitialised or wrong-mode cipher, is
        // swallowed, and the method returns null.
        try {
            // NO_WRAP matches encrypt, which also encodes with NO_WRAP, so the text is one line
            // without newlines.
            byte[] decodedBytes = Base64.decode(encryptedData, Base64.NO_WRAP);

            return new String(cipher.doFinal(decodedBytes));
        } catch (Exception e) {
            // Do not account for thrown exception here
        }

        return null;
    }

    @Override
    public @Nullable
    String encrypt(@NonNull Cipher cipher, @NonNull String valueToEncrypt) {
        try {
            byte[] plaintext = valueToEncrypt.getBytes(StandardCharsets.UTF_8);

            byte[] encryptedBytes = cipher.doFinal(plaintext);

            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            // Do not account for thrown exception here
        }

        return null;
    }
}
