/*
 * Static AES and RSA helpers that keep no state between calls. A caller can take a key from
 * generateKey and an IV from getInitializationVector, pass both to encryptJson, and wrap the key
 * with encryptKey for an RSA public key. The instance fields hold three strings named for the IV,
 * the encrypted data and the encrypted key.
 */
package pec.fragment.view;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

public class PichackStaticAESHelper {
    public String iv;
    public String encryptedData;
    public String encryptedKey;

    public PichackStaticAESHelper(String iv, String encryptedData, String encryptedKey) {
        this.iv = iv;
        this.encryptedData = encryptedData;
        this.encryptedKey = encryptedKey;
    }

    //region Public Methods
    ////region Data Encryption
    public static String encryptJson(byte[] symmKey, byte[] ivBytes, String textData) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(1, new SecretKeySpec(symmKey, "AES"), new IvParameterSpec(ivBytes));
        // The input is encrypted as UTF-8 and the result Base64-encoded with flag 2 (NO_WRAP),
        // giving a single line.
        return Base64.encodeToString(cipher.doFinal(textData.getBytes("UTF-8")), 2);
    }

    public static String decryptJson(byte[] encrypted, byte[] symmKey, byte[] ivBytes) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(2, new SecretKeySpec(symmKey, "AES"), new IvParameterSpec(ivBytes));
            // Decrypted bytes become a string in the platform default charset; a bad key, IV or
            // padding makes this return null rather than throw.
            return new String(cipher.doFinal(encrypted));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encryptKey(String publicKey, byte[] symmKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        // The key text is Base64 of an X.509 public key; malformed input throws out of this
        // method.
        X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(publicKey, 0));
        KeyFactory kf = KeyFactory.getInstance("RSA");
        // The main digest is SHA-256 and the MGF1 digest is SHA-1, and decryption must use this
        // same pairing.
        cipher.init(1, kf.generatePublic(spec), new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
        return Base64.encodeToString(cipher.doFinal(symmKey), Base64.NO_WRAP);
    }

    public static byte[] generateKey() {
        byte[] keyBytesReq = null;
        try {
            SecureRandom random = new SecureRandom();
            KeyGenerator gen = KeyGenerator.getInstance("AES");
            // A 128-bit key yields 16 encoded bytes; if AES is unavailable the method returns
            // null.
            gen.init(128, random);
            keyBytesReq = gen.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return keyBytesReq;
    }

    public static byte[] getInitializationVector() {
        byte[] iv = new byte[16];
        // Sixteen random bytes, one AES block, are produced on every call.
        new SecureRandom().nextBytes(iv);
        return iv;
    }
    //endregion Data Encryption
    //endregion Public Methods
}
