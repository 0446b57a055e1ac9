package com.github.io;

/**
 * The server's RSA public key as ServiceParser reads it from its XML form: modulus and exponent, each the
 * Base64 text of the element. getTmo/getTex are the names the token code reads them under.
 */
public class ParsedInfo {

    private final String modulus;
    private final String exponent;

    public ParsedInfo(String modulus, String exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
    }

    public String getModulus() {
        return modulus;
    }

    public String getExponent() {
        return exponent;
    }

    public String getTmo() {
        return modulus;
    }

    public String getTex() {
        return exponent;
    }
}
