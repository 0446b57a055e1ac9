/*
 * Stores a field element from bytes in onBytes, then on each onEntry raises it to the given power,
 * reading the exponent bits from lowest to highest, and writes the result into dst; onBytes must
 * come first.
 */
package com.github.io;

public class FieldScalarMultiplier implements DataCallback {
    private long[] base;

    @Override
    public void onBytes(byte[] bytes) {
        base = GaloisFieldMath.asLongs(bytes);
    }

    @Override
    public void onEntry(long bits, byte[] dst) {
        long[] r = GaloisFieldMath.oneAsLongs();
        // A zero or negative exponent skips the loop and yields one. For bits=5 (binary 101), r
        // picks up base^1 and base^4, giving base^5.
        if (bits > 0) {
            long[] w = ArrayHashes.cloneArray(base);
            // square-and-multiply over the bits of the exponent
            do {
                if ((bits & 1) != 0) {
                    GaloisFieldMath.multiply(r, w);
                }
                GaloisFieldMath.square(w, w);
                bits >>>= 1;
            } while (bits > 0);
        }
        GaloisFieldMath.asBytes(r, dst);
    }
}
