package com.github.io;

class FalconMath {
    /**
     * Sums the reduced norms of four words and returns 1 if the sum is below 98312, else 0.
     *
     * @param w0 the first word.
     * @param w1 the second word.
     * @param w2 the third word.
     * @param w3 the fourth word.
     * @return The combined bit.
     */
    static short combineBits(int w0, int w1, int w2, int w3) {
        w0 = reduceNorm(w0);
        w1 = reduceNorm(w1);
        w2 = reduceNorm(w2);
        w3 = reduceNorm(w3);

        // The difference is negative only when the sum is below 98312. The unsigned shift turns
        // that sign bit into 1, or 0 otherwise.
        return (short)((w0 + w1 + w2 + w3 - 98312) >>> 31);
    }

    static int abs(int x) {
        // y is 0 for non-negative x and -1 for negative x, so only negatives are flipped.
        // Integer.MIN_VALUE stays negative.
        int y = x >> 31;
        return (x ^ y) - y;
    }

    /**
     * Rounds x into two halves stored at r[i0] and r[i1].
     *
     * @param   r   the array to store the halves.
     * @param   i0  the index of the first half.
     * @param   i1  the index of the second half.
     * @param   x   the value to split.
     *
     * @return  absolute distance of x from r[i0] * 24578.
     */
    static int reduceCoefficient(int r[], int i0, int i1, int x) {
        // t approximates x / 12289, corrected by one when the remainder exceeds 12288
        int t = (x * 2730) >> 25;
        int v = t - ((12288 - (x - t * 12289)) >> 31);

        // r[i0] is v halved rounding up and r[i1] is v - 1 halved rounding up. For v = 5 that
        // gives 3 and 2.
        r[i0] = (v >> 1) + (v & 1);
        r[i1] = ((v - 1) >> 1) + ((v - 1) & 1);

        x -= r[i0] * 24578;
        return abs(x);
    }

    /**
     * Returns the absolute distance of x from its nearest multiple of 98312.
     *
     * @param   x   the value to reduce.
     *
     * @return  the absolute distance.
     */
    static int reduceNorm(int x) {
        int t = (x * 2730) >> 27;
        int v = t - ((49155 - (x - 49156 * t)) >> 31);

        return abs(((v >> 1) + (v & 1)) * 98312 - x);
    }

    static void encodeSigns(short[] s, short[] r, byte[] nonce, byte domain) {
        byte[] tmpIn = new byte[8];
        tmpIn[0] = domain;
        byte[] tmpOut = new byte[32];
        // 32 bytes give one bit for each of the 256 positions j.
        ByteArrayOps.expand(nonce, tmpIn, tmpOut, 0, 32);
        int[] b = new int[8];
        int[] i = new int[4];

        // Reads r[j + 768] with j below 256, so r and s need at least 1024 entries.
        for (int j = 0; j < 256; j++) {
            // Bit j of tmpOut, least significant bit first, becomes 0 or 4 and is added to each
            // coefficient times 8.
            int t = (tmpOut[j >>> 3] >>> (j & 7)) & 1;
            t *= 4;

            int x0 = (r[j] * 8 + t);
            int x1 = (r[j + 256] * 8 + t);
            int x2 = (r[j + 512] * 8 + t);
            int x3 = (r[j + 768] * 8 + t);

            int mean = reduceCoefficient(b, 0, 4, x0);
            mean += reduceCoefficient(b, 1, 5, x1);
            mean += reduceCoefficient(b, 2, 6, x2);
            mean += reduceCoefficient(b, 3, 7, x3);

            // ng is all ones when mean exceeds 24577, otherwise zero
            int ng = (24577 - mean) >> 31;
            for (int u = 0; u < 4; u++) {
                i[u] = (~ng & b[u]) ^ (ng & b[u + 4]);
            }

            // Each output keeps only its low two bits.
            s[j] = (short)((i[0] - i[3]) & 3);
            s[j + 256] = (short)((i[1] - i[3]) & 3);
            s[j + 512] = (short)((i[2] - i[3]) & 3);
            s[j + 768] = (short)((-ng + (i[3] << 1)) & 3);
        }
    }

    static void decodeSigns(byte[] out, short[] s, short[] r) {
        // Cleared first because the bits below are ORed into it.
        org.bouncycastle.util.Arrays.fill(out, (byte)0);
        // out needs at least 32 bytes: one bit per i, least significant bit first.
        for (int i = 0; i < 256; i++) {
            int[] x = new int[4];
            x[0] = 8 * s[i] + 196624 - 12289 * (2 * r[i] + r[i + 768]);
            x[1] = 8 * s[i + 256] + 196624 - 12289 * (2 * r[i + 256] + r[i + 768]);
            x[2] = 8 * s[i + 512] + 196624 - 12289 * (2 * r[i + 512] + r[i + 768]);
            x[3] = 8 * s[i + 768] + 196624 - 12289 * r[i + 768];
            int b = out[i >>> 3];
            out[i >>> 3] = (byte)(b | (combineBits(x[0], x[1], x[2], x[3]) << (i & 7)));
        }
    }
}
