/*
 * Two byte constants: the lowest byte value, -128, and 64.
 */
package com.github.io;

public interface ByteLimits {
    byte MIN_BYTE = Byte.MIN_VALUE;
    byte HALF_MAX_BYTE = 64;
}
