/*
 * Builds an RSA public key from Base64 modulus and exponent strings, encrypts text with such a key
 * into Base64 ciphertext, and makes hex MD5 digests. createPublicKey yields the PublicKey that
 * encryptWithRsaToBase64 takes, and both return null instead of throwing when any step fails.
 */
package pec.core.helper;

import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

public class PublicKeyHelper {
    /**
     * KeyFactory algorithm that createPublicKey uses to turn the modulus and exponent spec into a
     * key.
     */
    public static final String KEY_FACTORY_ALG = "RSA";
    public static final String CIPHER_ALG_1 = "RSA/NONE/OAEPWithSHA1AndMGF1Padding";
    /**
     * The transformation encryptWithRsaToBase64 passes to Cipher.getInstance.
     */
    public static final String CIPHER_ALG_2 = "RSA/ECB/PKCS1Padding";
    public static final String CIPHER_ALG_3 = "RSA/CBC/PKCS5Padding";


    public PublicKey createPublicKey(String modulus, String exponent) {
        PublicKey generatedPublicKey = null;
        try {
            // Signum 1 reads the decoded bytes as an unsigned big-endian number, so a modulus
            // whose first byte has the high bit set is not taken as negative.
            BigInteger modulusBigInt = new BigInteger(1, Base64.decode(modulus, Base64.DEFAULT));
            BigInteger exponentBigInt = new BigInteger(1, Base64.decode(exponent, Base64.DEFAULT));
            RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(modulusBigInt, exponentBigInt);

            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALG);

            generatedPublicKey = keyFactory.generatePublic(publicKeySpec);

        } catch (Exception e) {
            // Any failure, including bad Base64 or a spec the factory rejects, gives null, so
            // callers must check the result.
            return null;
        }
        return generatedPublicKey;
    }

    public String encryptWithRsaToBase64(PublicKey publicKey, String plainText) {
        byte[] cipherText = null;
        String base64EncryptedMessage = null;
        try {
            // PKCS#1 v1.5 padding limits plaintext to the key length minus 11 bytes, e.g. 256 - 11
            // = 245 bytes for a 2048-bit key; longer input throws inside the try and the method
            // returns null.
            final Cipher cipher = Cipher.getInstance(CIPHER_ALG_2);

            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // getBytes encodes with the platform default charset.
            cipherText = cipher.doFinal(plainText.getBytes());
            // NO_WRAP keeps the whole Base64 result on one line.
            base64EncryptedMessage = Base64.encodeToString(cipherText, Base64.NO_WRAP);
        } catch (Exception ex) {
            ex.getMessage();
        }
        return base64EncryptedMessage;
    }

    public String md5Hash(String input) {
        String output = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input.getBytes());
            byte byteData[] = md.digest();

            //convert the byte to hex format
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < byteData.length; i++) {
                // Masking with 0xFF maps a negative byte into 0..255, so byte -1 becomes 255 and
                // is written as ff instead of a sign-extended value.
                sb.append(Integer.toHexString((byteData[i] & 0xFF)));
            }
            output = sb.toString();

        } catch (NoSuchAlgorithmException nsae_e) {
            nsae_e.printStackTrace();
        }

        // Stays the empty string when MD5 is not available.
        return output;
    }
}
