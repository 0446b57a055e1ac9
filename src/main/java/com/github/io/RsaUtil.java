/*
 * Generates a key pair of the configured algorithm and size, keeps both halves as Base64 text in
 * static fields, and offers static encrypt and decrypt helpers. Constructing an instance replaces
 * the stored keys, which decryptWithPrivateKey then reads; encryption takes its public key as an
 * argument instead. Both helpers print failures and return an empty string rather than throwing.
 */
package com.github.io;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {

    /**
     * The algorithm and cipher transformation names come from the AP helper when the class loads.
     */
    private static final String ALGORITHM = new com.telnono.lib.platform.tools.AP().en4();
    private static final String TRANSFORMATION = new com.telnono.lib.platform.tools.AP().en2();
    private static final int KEY_SIZE = 4096;

    /**
     * These are static and shared by every instance; until a constructor runs they hold literal
     * text that is not a key, so decrypting before then returns "".
     */
    private static String publicKey = "pubKey";
    private static String privateKey = "privateKey";

    private static String charsetName = "UTF-8";

    public RsaUtil() {
        // If generation fails, generateKeyPair returns null and the next line throws a
        // NullPointerException.
        final KeyPair keyPair = generateKeyPair();
        final byte[] publicKeyBytes = keyPair.getPublic().getEncoded();
        publicKey = new String(Base64.encode(publicKeyBytes, 0));
        final byte[] privateKeyBytes = keyPair.getPrivate().getEncoded();
        privateKey = new String(Base64.encode(privateKeyBytes, 0));
    }


    public static String decryptWithPrivateKey(final String data) {

        try {
            final KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            // Reads the stored private key, which is the PKCS#8 encoding from getEncoded, so a
            // constructor must have run first.
            final KeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey.trim().getBytes(), 0));
            final PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            final byte[] plaintextBytes = cipher.doFinal(Base64.decode(data, 0));

            return new String(plaintextBytes);
        } catch (final Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String encryptWithPublicKey(final String data, final String publicKey) {

        String result = "";
        try {

            final KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            final KeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKey.trim().getBytes(), 0));
            final PublicKey publicKey1 = keyFactory.generatePublic(keySpec);

            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey1);
            final byte[] secretMessageBytes = cipher.doFinal(data.getBytes(charsetName));
            result = new String(Base64.encode(secretMessageBytes, 0));

        } catch (final Exception e) {
            e.printStackTrace();
        }

        // Base64 flag 0 inserts line breaks into long output; removing every CR and LF yields
        // single-line text, or "" after a failure.
        return result.replaceAll("(\\r|\\n)", "");
    }


    public static KeyPair generateKeyPair() {

        final KeyPair keyPair;

        try {

            final KeyPairGenerator keyGen = KeyPairGenerator.getInstance(ALGORITHM);

            keyGen.initialize(KEY_SIZE);
            keyPair = keyGen.generateKeyPair();

        } catch (final Exception e) {
            e.printStackTrace();
            // Returns null instead of throwing when the algorithm or key size cannot be used.
            return null;
        }
        return keyPair;
    }


}
