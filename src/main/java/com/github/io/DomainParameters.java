/*
 * Holder for a modulus, an exponent and an EcPointPair, each assigned once by the constructor
 * without checks and returned as-is by its getter.
 */
package com.github.io;

import java.math.BigInteger;

public class DomainParameters {
    protected final BigInteger modulus;
    protected final BigInteger exponent;
    protected final EcPointPair parameters;

    public DomainParameters(BigInteger modulus, BigInteger exponent , EcPointPair parameters){
        this.modulus=modulus;
        this.exponent=exponent;
        this.parameters=parameters;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public BigInteger getExponent() {
        return exponent;
    }

    public EcPointPair getParameters(){ return parameters;}
}
