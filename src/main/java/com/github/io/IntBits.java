/*
 * Static wrappers that pass straight to the matching Integer methods for leading-zero count, bit
 * rotation and boxing.
 */
package com.github.io;

public class IntBits {
    public static int countLeadingZeros(int x) {
        return Integer.numberOfLeadingZeros(x);
    }

    public static int rotateLeft(int i, int distance) {
        return Integer.rotateLeft(i, distance);
    }

    public static int rotateRight(int i, int distance) {
        return Integer.rotateRight(i, distance);
    }

    public static Integer valueOf(int i) {
        // Autoboxing here calls Integer.valueOf.
        return i;
    }
}
