/*
 * Generates a key pair when constructed and stores both halves as Base64 text in static fields,
 * which each new instance overwrites. decrypt reads that stored private key, so an instance must
 * be built before decrypting. encrypt takes a Base64 public key from the caller and returns
 * single-line Base64 ciphertext. Algorithm and transformation names come from AP, and failures are
 * printed, then returned as null or an empty string.
 */
package com.github.io;

import android.util.Base64;

import com.telnono.lib.platform.tools.AP;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaKeyHelper {
  private static final String ALGORITHM = new AP().en4();
  private static final String TRANSFORMATION = new AP().en2();
  private static String publicKey = "pubKey";
  private static String privateKey = "privateKey";
  private static String CHARSET = "UTF-8";
  private static final int KEY_SIZE = 2048;


  /**
   * If generateKeyPair returns null, getPublic throws, and the static keys keep their earlier
   * text.
   */
  public RsaKeyHelper() {
    final KeyPair keyPair = generateKeyPair();
    byte[] puclicData = keyPair.getPublic().getEncoded();
    publicKey = new String(Base64.encode(puclicData, 0));

    byte[] privateData = keyPair.getPrivate().getEncoded();
    privateKey = new String(Base64.encode(privateData, 0));
  }

  public static String decrypt(String text) {

    PrivateKey key;
    Cipher cipher;
    try {
      key = KeyFactory.getInstance(ALGORITHM).generatePrivate(
              new PKCS8EncodedKeySpec(Base64.decode(privateKey.trim().getBytes(), 0)));
      cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.PRIVATE_KEY, key);
      // text must be Base64 ciphertext such as encrypt returns; the plaintext bytes become a
      // String in the platform default charset, not CHARSET.
      byte[] result = cipher.doFinal(Base64.decode(text, 0));
      return new String(result);
    } catch (Exception e) {
      e.printStackTrace();
      // Any failure yields null, which callers can tell apart from decrypting an empty text.
      return null;
    }
  }

  public static String encrypt(String text, String myPublicKey) {
    PublicKey key;
    Cipher cipher;

    try {
      myPublicKey = myPublicKey.trim();
      key = KeyFactory.getInstance(ALGORITHM).generatePublic(
              new X509EncodedKeySpec(Base64.decode(myPublicKey.getBytes(), 0)));
      cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.ENCRYPT_MODE, key);
      byte[] result = cipher.doFinal(text.getBytes(CHARSET));
      // Android's default Base64 flag breaks output into lines, so CR and LF are removed to return
      // one line.
      return (new String(Base64.encode(result, 0))).replaceAll("(\\r|\\n)", "");
    } catch (Exception e) {
      e.printStackTrace();
      // Unlike decrypt, failure here yields an empty string, not null.
      return "";
    }
  }

  /**
   * Each call makes a fresh KEY_SIZE pair; any failure, such as an unavailable algorithm name,
   * returns null.
   */
  public static KeyPair generateKeyPair() {
    KeyPairGenerator kpg;
    try {
      kpg = KeyPairGenerator.getInstance(ALGORITHM);
      kpg.initialize(KEY_SIZE);
      return kpg.generateKeyPair();
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

}
