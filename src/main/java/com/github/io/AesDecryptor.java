package com.github.io;

import android.util.Base64;

import com.telnono.lib.platform.tools.AP;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a key taken from a pass phrase (the keys Sec gives), in the form EncryptedPayload.decryptAes reads:
 * Base64 of a random 16-byte IV followed by the ciphertext; the AES key is the first 16 bytes of the phrase's
 * digest. Used for the tokens the server sends and for the card and IBAN numbers kept in the database.
 * As in CryptoHelper.decryptAes, a failure is printed and null is returned.
 */
public class AesDecryptor {

    private final String key;

    public AesDecryptor(String key) {
        this.key = key;
    }

    public String decrypt(String text) {
        try {
            return EncryptedPayload.decryptAes(Base64.decode(text, Base64.DEFAULT), key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String encrypt(String text) {
        try {
            byte[] aesKey = new byte[16];
            MessageDigest md = MessageDigest.getInstance(new AP().en7());
            md.update(key.getBytes());
            System.arraycopy(md.digest(), 0, aesKey, 0, 16);
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(new AP().en6());
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, new AP().en5()), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[16 + sealed.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(sealed, 0, out, 16, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Seals a number before it is stored (the IBAN rows), as encrypt does. */
    public String process(String text) {
        return encrypt(text);
    }
}
