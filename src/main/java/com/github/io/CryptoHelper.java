/*
 * Performs symmetric encryption and decryption and public-key encryption, with each algorithm name
 * obtained from calls on new AP instances. The constructor draws a random 16-byte IV and a key
 * once, and getIv and getAesKey expose them. The encrypt and decrypt methods use only the key and
 * IV passed to them, so callers must pass those stored values themselves. Encryption results are
 * Base64 text with no line breaks, but decryptAes takes raw bytes, so output from encryptAes must
 * be Base64-decoded before it goes back in.
 */
package com.github.io;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import com.telnono.lib.platform.tools.AP;

public class CryptoHelper {
    private byte[] key;
    private byte[] iv;

    /**
     * Generates the IV before the key; if the key algorithm is unavailable, key stays null while
     * iv is still set.
     */
    public CryptoHelper() {
        iv = generateIv();
        key = generateAesKey();
    }

    /**
     * Returns null on any failure, including a key of unsupported length, after printing the stack
     * trace, so callers must check for null rather than catch.
     */
    public String decryptAes(byte[] encryptedData, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(new AP().en6());
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, new AP().en5());
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] decryptedData = cipher.doFinal(encryptedData);
            // Decodes with the platform default charset, which on Android is UTF-8, the same
            // encoding encryptAes uses.
            return new String(decryptedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike decryptAes, lets every exception propagate. Example: 16 bytes of ciphertext encode to
     * 24 Base64 characters.
     */
    public String encryptAes(byte[] key, byte[] iv, String plainText) throws Exception {
        Cipher cipher = Cipher.getInstance(new AP().en6());
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, new AP().en5());
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        byte[] encryptedData = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
    }

    public String encryptRsa(String publicKeyStr, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(new AP().en1());
        byte[] encodedKey = Base64.decode(publicKeyStr, Base64.DEFAULT);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(encodedKey);
        PublicKey publicKey = KeyFactory.getInstance(new AP().en4()).generatePublic(spec);
        // Uses the digest and mask function names from en7 and en8, SHA-1 as the MGF1 digest, and
        // an empty label through PSpecified.DEFAULT.
        OAEPParameterSpec oaepParams = new OAEPParameterSpec(
                new AP().en7(),
                new AP().en8(),
                MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams);
        // The output length is set by the size of the public key, not by the length of data.
        byte[] encryptedBytes = cipher.doFinal(data);
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
    }

    public byte[] generateIv() {
        byte[] iv = new byte[16]; // 128-bit IV
        new SecureRandom().nextBytes(iv);
        return iv;
    }

    public byte[] generateAesKey() {
        try {
            SecureRandom secureRandom = new SecureRandom();
            KeyGenerator keyGenerator = KeyGenerator.getInstance(new AP().en5());
            // Requests a 128-bit key size and uses this method's own SecureRandom.
            keyGenerator.init(128, secureRandom);
            SecretKey secretKey = keyGenerator.generateKey();
            return secretKey.getEncoded();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the algorithm is unavailable, and the constructor then stores null as
        // the key.
        return null;
    }

    // Define a method to get the IV
    public byte[] getIv() {
        return iv;
    }

    // Define a method to get the key
    public byte[] getAesKey() {
        return key;
    }
}
