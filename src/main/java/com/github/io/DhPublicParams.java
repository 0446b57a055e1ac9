/*
 * Pairs a public value with domain parameters and stores whatever the parameters' validateValue
 * returns for the given value.
 */
package com.github.io;

import java.math.BigInteger;

public class DhPublicParams extends ParameterizedBase {
    private final BigInteger publicValue;

    public DhPublicParams(BigInteger publicVale, DhDomainParams params) {
        super(true, params);
        this.publicValue = params.validateValue(publicVale);
    }

    public BigInteger getPublicValue() {
        return this.publicValue;
    }
}
