package l;

import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption under a key given as hex text (PinActivity passes the MD5 hex of the PIN); the result
 * is Base64 text, or null when there is nothing to encrypt.
 */
public final class Encryptor {
    private final SecretKeySpec key;

    public Encryptor(String hexKey) {
        byte[] bytes = new BigInteger(hexKey, 16).toByteArray();
        byte[] raw = new byte[16];
        System.arraycopy(bytes, Math.max(0, bytes.length - 16), raw, Math.max(0, 16 - bytes.length), Math.min(16, bytes.length));
        key = new SecretKeySpec(raw, "AES");
    }

    public String encrypt(String plain) {
        if (plain == null || plain.isEmpty()) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public SecretKeySpec getKey() {
        return key;
    }
}
