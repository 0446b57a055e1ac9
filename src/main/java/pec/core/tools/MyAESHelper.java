/*
 * Turns text into Base64 AES ciphertext and back, using one cipher keyed by a string's bytes with
 * the provider's default mode and padding and no IV. encrypt and decrypt handle the string and
 * Base64 layer, while encryptData and decryptData re-initialise the shared cipher on each call and
 * return null or an empty string on failure.
 */
package pec.core.tools;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MyAESHelper {
    private final String encryptionKey;
    private byte[] keyBytes;
    private Cipher cipher;
    private SecretKeySpec key;

    //region New
    public MyAESHelper(String encryptionKey) {
        this.encryptionKey = encryptionKey;
        // Default-charset key bytes must be 16, 24 or 32 long, or cipher.init throws inside the
        // try blocks below.
        this.keyBytes = this.encryptionKey.getBytes();
        this.key = new SecretKeySpec(this.keyBytes, "AES");
        try {
            // A failed lookup leaves cipher null, and the NullPointerException it causes later is
            // caught by the private methods.
            this.cipher = Cipher.getInstance("AES");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion New

    //region Public Methods
    //region Encrypt
    public String encrypt(String text) {
        String baseText;

        // Only the empty string is returned as is; whitespace-only text is still encrypted.
        if (!(!text.trim().equalsIgnoreCase("") || text.length() != 0)) {
            baseText = text;
        } else {
            baseText = Base64.encodeToString(encryptData(text.getBytes()), 0);
        }

        return baseText;
    }
    //endregion Encrypt

    //region Decrypt
    public String decrypt(String encryptedText) {
        String baseText = encryptedText;
        try {
            if (!encryptedText.equals("") || !encryptedText.equals("0")) {
                // Malformed Base64 throws IllegalArgumentException, which is caught, so the
                // original text is returned.
                baseText = decryptData(Base64.decode(encryptedText, 0));
            }
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        }
        return baseText;
    }
    //endregion Decrypt
    //endregion Public Methods

    //region Private Methods
    //region Encrypt
    private byte[] encryptData(byte[] data) {
        byte[] encryptedData = null;
        try {
            this.cipher.init(1, this.key);
            encryptedData = new byte[this.cipher.getOutputSize(data.length)];
            // update returns its byte count, which doFinal uses as the offset for the final padded
            // block.
            this.cipher.doFinal(encryptedData, this.cipher.update(data, 0, data.length, encryptedData, 0));
        } catch (Exception e) {
            e.printStackTrace();
            encryptedData = null;
        }
        return encryptedData;
    }
    //endregion Encrypt

    //region Decrypt
    private String decryptData(byte[] data) {
        try {
            this.cipher.init(2, this.key);
            int size = data.length;
            byte[] outputBytes = new byte[this.cipher.getOutputSize(size)];
            int update = this.cipher.update(data, 0, size, outputBytes, 0);
            // Only the bytes actually produced count, not the padding room reserved by
            // getOutputSize.
            String str = new String(outputBytes, 0, update + this.cipher.doFinal(outputBytes, update), "UTF-8");
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    //endregion Decrypt
    //endregion Private Methods
}
