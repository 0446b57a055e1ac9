/*
 * Encrypts a string with AES-CBC and packs the random IV, the ciphertext and an HMAC-SHA256 tag
 * into a JSON object that is then Base64-encoded. The same key bytes serve as both the AES key and
 * the HMAC key. decrypt takes the IV and ciphertext joined in one array and uses a key derived
 * from a passphrase.
 */
package pec.fragment.view;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import common.HexUtil;
import common.JsonConverter;

public class AESHelper {

    /**
     * These three fields are what the JSON produced by encrypt carries.
     */
    public String iv;
    public String value;
    public String mac;

    public AESHelper(String iv, String value, String mac) {
        this.iv = iv;
        this.value = value;
        this.mac = mac;
    }

    //region Public Methods
    public static String encrypt(byte[] symmKey, String data) throws Exception {
        SecretKeySpec skeyspecDoc = new SecretKeySpec(symmKey, "AES");
        // Before encryption the data is wrapped as s:<byte count>:"<data>"; so "hi" becomes
        // s:2:"hi";.
        byte[] dataReq = ("s:" + data.getBytes().length + ":\"" + data + "\";").getBytes("UTF-8");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // No IV is supplied, so the cipher creates a random one, which the next line reads back.
        cipher.init(Cipher.ENCRYPT_MODE, skeyspecDoc);
        byte[] ivBytesReq = cipher.getIV();
        String cipherText = Base64.encodeToString(cipher.doFinal(dataReq), Base64.NO_WRAP);
        SecretKeySpec macSecret = new SecretKeySpec(symmKey, "HmacSHA256");
        Mac hmac = Mac.getInstance("HmacSHA256");
        hmac.init(macSecret);
        // The tag covers the Base64 IV text followed by the Base64 ciphertext text.
        hmac.update(Base64.encode(ivBytesReq, Base64.NO_WRAP));
        byte[] hash = hmac.doFinal(cipherText.getBytes("UTF-8"));
        String mac = HexUtil.encodeHex(hash, false).toLowerCase();
        AESHelper payload = new AESHelper(Base64.encodeToString(ivBytesReq, Base64.NO_WRAP),
                cipherText,
                mac);
        // Base64.DEFAULT adds line breaks here, unlike the NO_WRAP calls above.
        return Base64.encodeToString(new JsonConverter().toJson(payload).getBytes("UTF-8"), Base64.DEFAULT);
    }

    public static String encode(String key, String data) throws Exception {
        Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
        SecretKeySpec secret_key = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
        sha256_HMAC.init(secret_key);
        byte[] bytes = sha256_HMAC.doFinal(data.getBytes());
        return HexUtil.encodeHex(bytes, false);
    }

    /**
     * The input must hold at least 16 bytes: the first 16 are the IV and the remainder is the
     * ciphertext. Anything shorter throws.
     */
    public static String decrypt(byte[] iv, String key) throws Exception {
        byte[] ivBytes = new byte[16];
        System.arraycopy(iv, 0, ivBytes, 0, 16);
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        byte[] buf = new byte[iv.length - 16];
        System.arraycopy(iv, 16, buf, 0, buf.length);
        byte[] keyDigest = new byte[16];
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(key.getBytes());
        // The AES-128 key is the first 16 bytes of the SHA-256 digest of the key string.
        System.arraycopy(md.digest(), 0, keyDigest, 0, 16);
        SecretKeySpec symKeySpec = new SecretKeySpec(keyDigest, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, symKeySpec, ivSpec);
        byte[] cleartext = cipher.doFinal(buf);
        return new String(cleartext);
    }
    //endregion

    public AESHelper() {}
}
