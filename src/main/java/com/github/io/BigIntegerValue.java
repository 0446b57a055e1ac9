/*
 * Stores a number as a composite value with one bytes component, taken from raw bytes, raw bytes
 * with a type, or a numeric string in a given radix.
 */
package com.github.io;

import java.math.BigInteger;

public class BigIntegerValue extends CompositeValue {
    public BigIntegerValue(int type, byte[] bytes) {
        super(new Component[]{new BytesComponent(type, bytes)});
    }

    public BigIntegerValue(String value) {
        this(value, 10);
    }

    public BigIntegerValue(String value, int radix) {
        super(new Component[]{new BytesComponent(BigIntegers.asUnsignedByteArray(new BigInteger(value, radix)))});
    }

    public BigIntegerValue(byte[] bytes) {
        super(new Component[]{new BytesComponent(bytes)});
    }
}
