/*
 * Encodes bytes as standard padded Base64: input is zero-extended to a multiple of three, each
 * 3-byte group becomes four alphabet characters, and characters that come only from the zero
 * padding are replaced by '='.
 */
package com.github.io;

public final class Base64Encoder {

    private Base64Encoder() {
    }

    public static String encode(byte[] data) {

        int paddingLength = (3 - data.length % 3) % 3;

        byte[] paddedData = new byte[data.length + paddingLength];
        System.arraycopy(data, 0, paddedData, 0, data.length);

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < data.length; i += 3) {
            // Masking with 0xFF stops negative bytes from sign-extending; e.g. the single byte
            // 0x41 gives chunk 0x410000, characters "QQAA", then trimmed and padded to "QQ==".
            int chunk = ((paddedData[i] & 0xFF) << 16)
                    + ((paddedData[i + 1] & 0xFF) << 8)
                    + (paddedData[i + 2] & 0xFF);

            sb.append(ALPHABET.charAt((chunk >> 18) & 0x3F));
            sb.append(ALPHABET.charAt((chunk >> 12) & 0x3F));
            sb.append(ALPHABET.charAt((chunk >> 6) & 0x3F));
            sb.append(ALPHABET.charAt(chunk & 0x3F));
        }

        String resultWithoutPadding = sb.substring(0, sb.length() - paddingLength);
        return resultWithoutPadding + PADDING.substring(0, paddingLength);
    }

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    private static final String PADDING = "==";
}
