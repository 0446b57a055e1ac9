package common;

/**
 * Hex text of bytes, for the HMAC digests of AESHelper.
 */
public final class HexUtil {

    private HexUtil() {
    }

    /** Two hex digits per byte, in lower case when toLowerCase, else upper case. */
    public static String encodeHex(byte[] data, boolean toLowerCase) {
        char[] digits = (toLowerCase ? "0123456789abcdef" : "0123456789ABCDEF").toCharArray();
        StringBuilder out = new StringBuilder(data.length * 2);
        for (byte b : data) {
            out.append(digits[(b >> 4) & 0xF]).append(digits[b & 0xF]);
        }
        return out.toString();
    }
}
