/*
 * Static helpers for byte arrays: copying, joining, splitting, content hashing, comparison, and
 * conversion to and from hex, binary and char forms. They are stateless and have no instances.
 * Except for copyOf and arraysEqual, which handle null, a null argument leads to a
 * NullPointerException from the JDK.
 */
package com.github.io;

public final class ByteUtils {
    /**
     * Lowercase digits, so both toHex methods produce text such as "0aff".
     */
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private ByteUtils() {
    }

    public static byte[] copyOf(byte[] in) {
        if (in == null) return null;
        byte[] copy = new byte[in.length];
        System.arraycopy(in, 0, copy, 0, in.length);
        return copy;
    }

    public static byte[] concat(byte[] a1, byte[] a2) {
        byte[] output = new byte[a1.length + a2.length];
        System.arraycopy(a1, 0, output, 0, a1.length);
        System.arraycopy(a2, 0, output, a1.length, a2.length);
        return output;
    }

    public static byte[] concatRows(byte[][] blocks) {
        // Every row is treated as the length of the first. An empty outer array fails at
        // blocks[0], a shorter row makes arraycopy throw, and a longer row has only its first
        // blockLen bytes copied.
        int blockLen = blocks[0].length;
        byte[] output = new byte[blockLen * blocks.length];

        int offset = 0;
        for (int i = 0; i != blocks.length; i++) {
            System.arraycopy(blocks[i], 0, output, offset, blockLen);
            offset += blockLen;
        }

        return output;
    }

    public static int hash(byte[] in) {
        int hash = 1;
        // Uses the same 31-based recurrence, starting at 1, as Arrays.hashCode(byte[]), so equal
        // contents give equal hashes.
        for (int i = 0; i != in.length; i++)
            hash = (hash * 31) + in[i];

        return hash;
    }

    public static int hash(byte[][] in) {
        int hash = 1;
        for (int i = 0; i < in.length; i++)
            hash = (hash * 31) + hash(in[i]);

        return hash;
    }

    public static int hash(byte[][][] in) {
        int hash = 1;
        for (int i = 0; i < in.length; i++)
            hash = (hash * 31) + hash(in[i]);

        return hash;
    }

    public static boolean arraysEqual(byte[] a, byte[] b) {
        // Two nulls count as equal, while one null alone does not.
        if (a == null) return b == null;
        if (b == null) return false;
        if (a.length != b.length) return false;

        boolean result = true;
        // Walks every byte with no early exit, so the time spent depends only on the length and
        // not on where the first difference is.
        for (int i = a.length - 1; i >= 0; i--)
            result &= (a[i] == b[i]);
        return result;
    }

    public static boolean arrays2dEqual(byte[][] a, byte[][] b) {
        if (a.length != b.length) return false;

        boolean result = true;
        for (int i = a.length - 1; i >= 0; i--)
            result &= arraysEqual(a[i], b[i]);
        return result;
    }

    public static boolean arrays3dEqual(byte[][][] a, byte[][][] b) {
        if (a.length != b.length) return false;

        boolean result = true;
        for (int i = a.length - 1; i >= 0; i--) {
            // Returns at once on a row-length mismatch, before any byte contents are compared.
            if (a[i].length != b[i].length) return false;
            for (int j = a[i].length - 1; j >= 0; j--)
                result &= arraysEqual(a[i][j], b[i][j]);
        }
        return result;
    }

    public static byte[] fromHex(String hex) {
        hex = hex.toUpperCase();
        char chars[] = hex.toCharArray();

        int num_hex_digits = 0;
        for (int i = 0; i < chars.length; ++i) {
            if ((chars[i] >= '0' && chars[i] <= '9') || (chars[i] >= 'A' && chars[i] <= 'F'))
                num_hex_digits++;
        }

        // Characters that are not hex digits are skipped in both passes. For example, "abc" has 3
        // digits, which gives 2 bytes: q starts at 1, so out[0] becomes 0x0A and out[1] becomes
        // 0xBC.
        byte out[] = new byte[(num_hex_digits + 1) >> 1];

        // an odd digit count leaves the high nibble of the first byte empty
        int q = num_hex_digits & 1;
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                out[q >> 1] <<= 4;
                out[q >> 1] |= chars[i] - '0';
                q++;
            } else if (chars[i] >= 'A' && chars[i] <= 'F') {
                out[q >> 1] <<= 4;
                out[q >> 1] |= (chars[i] - 'A' + 10);
                q++;
            }
        }

        return (out);
    }

    public static byte[][] split(byte[] in, int part_size)
            throws ArrayIndexOutOfBoundsException {
        // A part_size equal to in.length is allowed and gives an empty second part. A negative
        // part_size fails at array creation.
        if (part_size > in.length) throw new ArrayIndexOutOfBoundsException();

        byte[][] result = new byte[][]{new byte[part_size],
                new byte[in.length - part_size]};

        System.arraycopy(in, 0, result[0], 0, part_size);
        System.arraycopy(in, part_size, result[1], 0, in.length - part_size);

        return result;
    }

    public static byte[] copyFrom(byte[] in, int start) {
        return copyRange(in, start, in.length);
    }

    public static byte[] copyRange(byte[] in, int start, int end) {
        // end is exclusive, so copyRange(in, 1, 3) returns the bytes at indexes 1 and 2.
        byte[] out = new byte[end - start];
        System.arraycopy(in, start, out, 0, end - start);
        return out;
    }

    public static String toBinaryString(byte[] in) {
        String result = "";

        for (int i = 0; i < in.length; ++i) {
            byte b = in[i];
            for (int j = 0; j < 8; ++j) {
                // Bits are written least significant first, so the byte 0x01 becomes "10000000".
                result += (b >>> j) & 1;
            }
            if (!(i == in.length - 1)) {
                result += " ";
            }
        }

        return result;
    }

    public static char[] toCharArray2(byte[] in) {
        char[] out = new char[in.length];
        for (int i = 0; i < in.length; ++i)
            out[i] = (char) in[i];
        return out;
    }

    public static String toHex(byte[] data) {
        String result = "";

        for (int i = 0; i < data.length; ++i) {
            // The mask after the shift keeps only the high nibble of the sign-extended byte. For
            // example, -1 gives 'f'.
            result += HEX_DIGITS[(data[i] >>> 4) & 0x0f];
            result += HEX_DIGITS[data[i] & 0x0f];
        }

        return result;
    }

    public static String toHex(byte[] data, String separator_prefix, String separator) {
        // The prefix is always written, even for empty data, and the separator goes only between
        // bytes. For example, {0x0a, 0xff} with "[" and ":" gives "[0a:ff".
        String result = new String(separator_prefix);

        for (int i = 0; i < data.length; ++i) {
            result += HEX_DIGITS[(data[i] >>> 4) & 0x0f];
            result += HEX_DIGITS[data[i] & 0x0f];
            if (i < data.length - 1) result += separator;
        }

        return result;
    }

    public static byte[] xor(byte[] a, byte[] b) {
        // The output length comes from a, so a shorter b throws and any extra bytes in a longer b
        // are ignored.
        byte[] output = new byte[a.length];

        for (int i = a.length - 1; i >= 0; --i)
            output[i] = (byte) (a[i] ^ b[i]);

        return output;
    }
}
