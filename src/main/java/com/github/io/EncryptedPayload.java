/*
 * Holds the three string fields of a JSON envelope, plus static helpers for symmetric decryption,
 * hex HMAC-SHA256 and encryption. encryptAes builds the envelope: it encrypts, authenticates,
 * serializes with Gson, then Base64-encodes the result. decryptAes instead takes raw bytes with
 * the IV in front.
 */
package com.github.io;

import android.util.Base64;

import com.google.gson.Gson;

import org.apache.commons.codec.binary.Hex;
import com.telnono.lib.platform.tools.AP;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedPayload {

    // field names are the JSON keys written by Gson
    public String a;
    public String b;
    public String c;


    public EncryptedPayload(String iv, String ciphertext, String mac) {
        this.a = iv;
        this.b = ciphertext;
        this.c = mac;
    }


    public static String decryptAes(byte[] encrypted, String key) throws Exception {

        // The first 16 bytes are the IV and the rest is ciphertext, so input shorter than 16 bytes
        // fails at the copy.
        byte[] iv1 = new byte[16];
        System.arraycopy(encrypted, 0, iv1, 0, 16);
        IvParameterSpec iv = new IvParameterSpec(iv1);

        byte[] ciphertext = new byte[encrypted.length - 16];
        System.arraycopy(encrypted, 16, ciphertext, 0, encrypted.length - 16);

        // The key is the first 16 bytes of a digest of the key string, so that digest must be at
        // least 16 bytes long.
        byte[] aesKey = new byte[16];
        MessageDigest md = MessageDigest.getInstance(new AP().en7());
        md.update(key.getBytes());
        byte[] digestOfPassword = md.digest();
        System.arraycopy(digestOfPassword, 0, aesKey, 0, 16);

        SecretKeySpec keySpec = new SecretKeySpec(aesKey, new AP().en5());
        Cipher cipher = Cipher.getInstance(new AP().en6());
        cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
        byte[] decrypted = cipher.doFinal(ciphertext);
        return new String(decrypted);

    }


    public static String hmacSha256(String secret, String message) throws Exception {
        Mac sha256 = Mac.getInstance("HmacSHA256");
        SecretKeySpec keySpec = new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA256");
        sha256.init(keySpec);
        // Passing false yields uppercase hex digits.
        return Hex.encodeHexString(sha256.doFinal(message.getBytes()), false);
    }


    public static String encryptAes(byte[] iv1, String data) throws Exception {
        // iv1 serves both as the cipher key and, below, as the HMAC key.
        SecretKeySpec keySpec = new SecretKeySpec(iv1, new AP().en5());
        byte[] hmacKey = iv1;
        // Wraps data as s:<byte length>:"<data>"; before encryption, so "ab" becomes s:2:"ab";.
        String newIv = "s:" + data.getBytes().length + ":\"" + data + "\";";
        byte[] bytes = newIv.getBytes("UTF-8");
        Cipher cipher = Cipher.getInstance(new AP().en6());
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        // No IV was supplied to init, so the IV the cipher chose is read back here for the
        // envelope.
        byte[] iv = cipher.getIV();
        String ciphertext = android.util.Base64.encodeToString(cipher.doFinal(bytes), android.util.Base64.NO_WRAP);
        SecretKeySpec hmacKeySpec = new SecretKeySpec(hmacKey, "HmacSHA256");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(hmacKeySpec);
        // The MAC covers the Base64 IV text followed by the Base64 ciphertext text.
        mac.update(Base64.encode(iv, Base64.NO_WRAP));
        String macString = Hex.encodeHexString(mac.doFinal(ciphertext.getBytes("UTF-8")), false);
        EncryptedPayload encryptedPayload = new EncryptedPayload(Base64.encodeToString(iv, Base64.NO_WRAP), ciphertext, macString.toLowerCase());
        return Base64.encodeToString(new Gson().toJson(encryptedPayload).getBytes("UTF-8"), Base64.DEFAULT);
    }
}
