/*
 * AlgorithmParameterSpec wrapping one string given at construction; the two constants hold
 * QTeslaSecurityCategory.getName results for 5 and 6.
 */
package com.github.io;

import java.security.spec.AlgorithmParameterSpec;

public class DataParameterSpec implements AlgorithmParameterSpec {
    public static final String KEY_ONE = QTeslaSecurityCategory.getName(5);
    public static final String KEY_TWO = QTeslaSecurityCategory.getName(6);

    private String value;

    public DataParameterSpec(String parameterName) {
        value = parameterName;
    }

    public String getValue() {
        return value;
    }
}
