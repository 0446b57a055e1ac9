/*
 * Holds an exponent and a modulus as plain strings through getters and setters; nothing checks or
 * parses them.
 */
package com.telnono.lib.mpl.co.model.old;

public class RSAKeyValue {
    String Exponent;
    String Modulus;

    public String getExponent() {
        return Exponent;
    }

    public String getModulus() {
        return Modulus;
    }

    public void setExponent(String exponent) {
        Exponent = exponent;
    }

    public void setModulus(String modulus) {
        Modulus = modulus;
    }
}
