/*
 * Holds group parameters for a key: a prime, the subgroup order, a generator, a public value and a
 * cofactor, passed with a KeyParameterSet to BaseKeyParams. Validation parameters can be attached
 * later through the setter. Equality and hashing cover the five numbers plus the base class state
 * but not the validation parameters, so two objects that differ only there are equal.
 */
package com.github.io;

import java.math.BigInteger;

public class ValidationKeyParams
    extends BaseKeyParams
{
    private BigInteger prime;
    private BigInteger subgroupOrder;
    private BigInteger generator;
    private BigInteger publicValue;
    private BigInteger cofactor;
    /**
     * Not set by the constructor, so it stays null until setValidationParameters is called.
     */
    private ValidationParams validationParameters;

    public ValidationKeyParams(
        KeyParameterSet   params,
        BigInteger  prime,
        BigInteger  subgroupOrder,
        BigInteger  generator,
        BigInteger  publicValue,
        BigInteger  cofactor)
    {
        super(true, params);

        this.prime = prime;
        this.subgroupOrder = subgroupOrder;
        this.generator = generator;
        this.publicValue = publicValue;
        this.cofactor = cofactor;
    }

    public ValidationParams getValidationParameters()
    {
        return validationParameters;
    }

    public BigInteger getPrime()
    {
        return prime;
    }

    public BigInteger getSubgroupOrder()
    {
        return subgroupOrder;
    }

    public BigInteger getGenerator()
    {
        return generator;
    }

    public BigInteger getPublicValue()
    {
        return publicValue;
    }

    public BigInteger getCofactor()
    {
        return cofactor;
    }

    public void setValidationParameters(ValidationParams validationParameters)
    {
        this.validationParameters = validationParameters;
    }

    /**
     * A null or non-ValidationKeyParams argument returns false; each number field is compared with
     * equals before the base check.
     */
    @Override
    public boolean equals(
        Object  obj)
    {
        if (!(obj instanceof ValidationKeyParams))
        {
            return false;
        }

        ValidationKeyParams kp = (ValidationKeyParams)obj;

        return kp.getPrime().equals(prime)
            && kp.getSubgroupOrder().equals(subgroupOrder)
            && kp.getGenerator().equals(generator)
            && kp.getPublicValue().equals(publicValue)
            && kp.getCofactor().equals(cofactor)
            && super.equals(obj);
    }

    /**
     * XOR of the same five hashes plus the base hash, matching the fields equals compares, so
     * equal objects hash alike.
     */
    @Override
    public int hashCode()
    {
        return prime.hashCode() ^ subgroupOrder.hashCode() ^ generator.hashCode() ^ publicValue.hashCode() ^ cofactor.hashCode() ^ super.hashCode();
    }
}
