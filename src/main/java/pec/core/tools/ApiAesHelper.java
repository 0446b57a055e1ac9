/*
 * Turns text into Base64 AES/CBC/PKCS5Padding ciphertext and back, using one cipher keyed by the
 * bytes of a string. encrypt and decrypt handle the string and Base64 layer and hand the bytes to
 * encryptData and decryptData. Those two re-initialise the shared cipher on every call, with an IV
 * rebuilt by decodeString from the static encodedData table. The static counters opaqueNext and
 * opaqueState are rewritten by nearly every method and pick which branch runs. The cipher and the
 * counters are shared mutable state with no synchronisation.
 */
package pec.core.tools;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ApiAesHelper {
    // Branch counters: opaqueNext always stays odd and opaqueState even, so the branches that divide by zero are never taken
    private static int opaqueNext = 1;
    private static int opaqueState = 0;
    /**
     * Source for decodeString, read at dataOffset plus the caller's index; the index passed in is
     * -964851119, which cancels dataOffset so reading starts at entry 0.
     */
    private static byte[] encodedData = {-65, 18, -17, 17, -24, 16, -23, 23, -22, 22, -21, 21, 20, 20, 21, -21};
    /**
     * Read by decodeString only when encodedData is null.
     */
    private static short[] encodedShorts = null;
    /**
     * Biases that decodeString adds to its arguments: dataOffset to table positions, lengthBias to
     * the requested length, and charBias to the first character.
     */
    private static int dataOffset = 964851119;
    private static int lengthBias = 81;
    private static int charBias = 80125838;

    /**
     * The default-charset bytes of this text become the AES key, so its byte length must be 16, 24
     * or 32; otherwise cipher.init throws inside the try blocks of encryptData and decryptData.
     */
    private final String encryptionKey;
    private byte[] keyBytes;
    private Cipher cipher;
    private SecretKeySpec key;

    //region New
    public ApiAesHelper(String encryptionKey) {
        this.encryptionKey = encryptionKey;
        this.keyBytes = this.encryptionKey.getBytes();
        this.key = new SecretKeySpec(this.keyBytes, "AES");
        try {
            // If this lookup fails, the cipher stays null and the later init calls throw inside
            // the catch blocks of encryptData and decryptData.
            this.cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion New

    //region Public Methods
    //region Encrypt
    public String encrypt(String text) {
        String baseText = text;
        // Blank input takes the counter-driven path, where whitespace-only text is still encrypted
        // and an empty string is returned unchanged.
        if (text.trim().equalsIgnoreCase("")) {
            int state = opaqueNext + 97;
            opaqueState = state % 128;
            if (state % 2 == 0) {
                if (text.length() != 0) {
                    baseText = Base64.encodeToString(encryptData(text.getBytes()), 0);
                }
            } else {
                int length = text.length();
                int crash = 17 / 0;
                if (length != 0) {
                    baseText = Base64.encodeToString(encryptData(text.getBytes()), 0);
                }
            }
        } else {
            // Flag 0 is Base64.DEFAULT, so long output contains line breaks; decrypt decodes with
            // the same flag.
            baseText = Base64.encodeToString(encryptData(text.getBytes()), 0);
        }
        opaqueNext = (opaqueState + 51) % 128;
        return baseText;
    }
    //endregion Encrypt

    //region Decrypt
    public String decrypt(String encryptedText) {
        int state = opaqueState + 101;
        opaqueNext = state % 128;
        try {
            boolean isEmpty;
            if (state % 2 != 0) {
                isEmpty = encryptedText.equals("");
            } else {
                isEmpty = encryptedText.equals("");
                int length = ((Object[]) null).length;
            }
            if (isEmpty) {
                int zeroState = opaqueState + 5;
                opaqueNext = zeroState % 128;
                boolean isZero;
                if (zeroState % 2 != 0) {
                    isZero = encryptedText.equals("0");
                } else {
                    isZero = encryptedText.equals("0");
                    int length = ((Object[]) null).length;
                }
                if (isZero) {
                    return encryptedText;
                }
            }
            // Input that passes the checks above is decoded here; malformed Base64 raises
            // IllegalArgumentException, which is caught so the input comes back unchanged, while
            // cipher failures are absorbed by decryptData, which returns an empty string.
            encryptedText = decryptData(Base64.decode(encryptedText, 0));
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        }
        return encryptedText;
    }
    //endregion Decrypt
    //endregion Public Methods

    //region Private Methods
    //region Encrypt
    private byte[] encryptData(byte[] data) {
        // Stays null if any cipher step throws, so callers can receive null.
        byte[] encryptedData = null;
        try {
            // The IV comes from decodeString as default-charset bytes; decryptData rebuilds it
            // with identical arguments, and the two calls must match or decryption fails.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(decodeString(-964851119, -82, (byte) 20, -80125789, (short) 0).intern().getBytes());
            cipher.init(1, this.key, ivParameterSpec);
            byte[] outputBytes = new byte[cipher.getOutputSize(data.length)];
            // update writes from offset 0 and returns the count written, which doFinal uses as its
            // start offset so the padded last block follows directly; for example, 5 input bytes
            // give a getOutputSize of 16.
            cipher.doFinal(outputBytes, cipher.update(data, 0, data.length, outputBytes, 0));
            opaqueState = (opaqueNext + 107) % 128;
            encryptedData = outputBytes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        int state = opaqueNext + 13;
        opaqueState = state % 128;
        if (state % 2 != 0) {
            int crash = 48 / 0;
        }
        return encryptedData;
    }
    //endregion Encrypt

    //region Decrypt
    private String decryptData(byte[] encryptedData) {
        String str;
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(decodeString(-964851119, -82, (byte) 20, -80125789, (short) 0).intern().getBytes());
            cipher.init(2, this.key, ivParameterSpec);
            int size = encryptedData.length;
            // getOutputSize reserves room for the padding, which is more than the plaintext will
            // need.
            byte[] outputBytes = new byte[cipher.getOutputSize(size)];
            int update = cipher.update(encryptedData, 0, size, outputBytes, 0);
            // The string covers only the bytes written by update plus doFinal, so the reserved
            // room is excluded; for example, 16 ciphertext bytes holding "hello" yield 5
            // characters.
            str = new String(outputBytes, 0, update + cipher.doFinal(outputBytes, update), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including bad padding caused by a wrong key, gives an empty string
            // rather than an exception.
            return "";
        }
        int state = opaqueState + 93;
        opaqueNext = state % 128;
        if (state % 2 == 0) {
            int crash = 34 / 0;
        }
        return str;
    }
    //endregion Decrypt
    //endregion Private Methods

    // Rebuilds an encoded string from encodedData (or encodedShorts when that is missing)
    private static String decodeString(int index, int lengthSeed, byte mask, int firstChar, short shift) {
        StringBuilder builder = new StringBuilder();
        // lengthSeed -82 plus lengthBias 81 gives -1, which means the length is read from the
        // table entry at dataOffset + index instead.
        int length = lengthSeed + lengthBias;
        boolean fromTable = length == -1;
        if (fromTable) {
            int state = opaqueState + 45;
            opaqueNext = state % 128;
            if (state % 2 == 0) {
                int crash = 73 / 0;
            }
            if (encodedData != null) {
                // The table byte is biased and narrowed back to byte.
                length = (byte) (encodedData[dataOffset + index] + lengthBias);
            } else {
                length = (short) (encodedShorts[dataOffset + index] + lengthBias);
            }
        }

        if (length > 0) {
            int state = opaqueNext + 13;
            opaqueState = state % 128;
            // Reading starts at the last source entry and moves backwards one entry per character
            // after the first; the extra 1 keeps the length entry out of the characters when the
            // length came from the table.
            int position = index + length - 2 + dataOffset + (fromTable ? 1 : 0);
            // The first character comes from the arguments, not from the table.
            char current = (char) (firstChar + charBias);
            builder.append(current);
            for (int i = 1; i < length; i++) {
                int nextPosition;
                if (encodedData != null) {
                    int loopState = opaqueState + 41;
                    opaqueNext = loopState % 128;
                    if (loopState % 2 == 0) {
                        nextPosition = position + 32;
                        current = (char) (current * ((byte) (encodedData[position] >> shift) | mask));
                    } else {
                        nextPosition = position - 1;
                        // Each later character is the previous one plus the table entry, shifted
                        // and then XORed with mask, so the characters build up as a running sum.
                        current = (char) (current + ((byte) (encodedData[position] + shift) ^ mask));
                    }
                } else {
                    nextPosition = position - 1;
                    current += (short) (encodedShorts[position] + shift) ^ mask;
                    int loopState = opaqueState + 43;
                    opaqueNext = loopState % 128;
                }
                position = nextPosition;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
