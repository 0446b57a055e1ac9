/*
 * Reports a size, has an init step and produces BigIntegers, both taking a KeyPairMarker.
 */
package com.github.io;

import java.math.BigInteger;

public interface NumberGenerator {
    int getSize();

    BigInteger generate(KeyPairMarker autoResultGenView);

    void init(KeyPairMarker autoResultGenView);
}
