/*
 * Encrypts UTF-8 text with AES under a key taken from the MD5 digest of a pass text, and returns
 * Base64 without line breaks; decrypt reverses this. Text only round-trips when both sides use the
 * same pass.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper.threedes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES under the MD5 of a pass text, Base64 text in and out (the mnemonic backup file). */
public class AES_encryption {
    private final SecretKeySpec key;

    public AES_encryption(String pass) throws Exception {
        // MD5 gives 16 bytes, so the key is always AES-128, and the same pass always gives the
        // same key.
        key = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(pass.getBytes(StandardCharsets.UTF_8)), "AES");
    }

    public String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Surrounding whitespace, such as a newline from a file, is trimmed before decoding.
        return new String(cipher.doFinal(Base64.decode(text.trim(), Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
