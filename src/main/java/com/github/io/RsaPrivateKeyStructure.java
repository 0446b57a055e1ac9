/*
 * Holds the fields of an RSA private key as BigIntegers and converts between them and an ASN.1
 * sequence. Parsing reads a version that must be 0 or 1, then eight key integers in fixed order,
 * then an optional trailing sequence of other prime information. Encoding writes the same fields
 * back in the same order and adds the trailing sequence only when one was parsed. The public
 * constructor builds a version-0 key with no extra primes. Getters return the stored values
 * directly.
 */
package com.github.io;

import java.math.BigInteger;
import java.util.Enumeration;

public class RsaPrivateKeyStructure
    extends Asn1Base
{
    private BigInteger      version;
    private BigInteger      modulus;
    private BigInteger      publicExponent;
    private BigInteger      privateExponent;
    private BigInteger      prime1;
    private BigInteger      prime2;
    private BigInteger      exponent1;
    private BigInteger      exponent2;
    private BigInteger      coefficient;
    /**
     * Stays null unless the parsed sequence had a tenth element. Only a non-null value is encoded.
     */
    private org.bouncycastle.asn1.p otherPrimeInfos = null;
    /**
     * Returns an existing instance unchanged and returns null for null. Any other object is
     * converted to a sequence and parsed.
     */
    public static RsaPrivateKeyStructure getInstance(
            Object  obj)
    {
        if (obj instanceof RsaPrivateKeyStructure)
        {
            return (RsaPrivateKeyStructure)obj;
        }
        else if (obj != null)
        {
            return new RsaPrivateKeyStructure(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }
    public static RsaPrivateKeyStructure getInstance(
            org.bouncycastle.asn1.s    obj,
            boolean     explicit)
    {
        return getInstance(org.bouncycastle.asn1.p.z(obj, explicit));
    }
    /**
     * Reads every element by position. A missing element throws NoSuchElementException, and an
     * element of another type fails its cast with ClassCastException.
     */
    private RsaPrivateKeyStructure(
            org.bouncycastle.asn1.p seq)
    {
        Enumeration         e = seq.B();
        org.bouncycastle.asn1.j      v = (org.bouncycastle.asn1.j)e.nextElement();
        // The version is checked as an int before anything else is read. For example, a version of
        // 2 throws IllegalArgumentException.
        int                 ver = v.F();
        if (ver < 0 || ver > 1)
        {
            throw new IllegalArgumentException("wrong version for RSA private key");
        }
        version = v.B();
        modulus = ((org.bouncycastle.asn1.j)e.nextElement()).B();
        publicExponent = ((org.bouncycastle.asn1.j)e.nextElement()).B();
        privateExponent = ((org.bouncycastle.asn1.j)e.nextElement()).B();
        prime1 = ((org.bouncycastle.asn1.j)e.nextElement()).B();
        prime2 = ((org.bouncycastle.asn1.j)e.nextElement()).B();
        exponent1 = ((org.bouncycastle.asn1.j)e.nextElement()).B();
        exponent2 = ((org.bouncycastle.asn1.j)e.nextElement()).B();
        coefficient = ((org.bouncycastle.asn1.j)e.nextElement()).B();
        // Only one element beyond the nine integers is read. Any further elements are ignored.
        if (e.hasMoreElements())
        {
            otherPrimeInfos = (org.bouncycastle.asn1.p)e.nextElement();
        }
    }
    /**
     * Stores the values as given, with no check that they agree with each other. The version is
     * set to 0 and otherPrimeInfos stays null.
     */
    public RsaPrivateKeyStructure(
            BigInteger modulus,
            BigInteger publicExponent,
            BigInteger privateExponent,
            BigInteger prime1,
            BigInteger prime2,
            BigInteger exponent1,
            BigInteger exponent2,
            BigInteger coefficient)
    {
        version = BigInteger.valueOf(0);
        this.modulus = modulus;
        this.publicExponent = publicExponent;
        this.privateExponent = privateExponent;
        this.prime1 = prime1;
        this.prime2 = prime2;
        this.exponent1 = exponent1;
        this.exponent2 = exponent2;
        this.coefficient = coefficient;
    }
    public BigInteger getModulus()
    {
        return modulus;
    }
    public BigInteger getPublicExponent()
    {
        return publicExponent;
    }
    public BigInteger getPrivateExponent()
    {
        return privateExponent;
    }
    public BigInteger getPrime1()
    {
        return prime1;
    }
    public BigInteger getPrime2()
    {
        return prime2;
    }
    public BigInteger getExponent1()
    {
        return exponent1;
    }
    public BigInteger getExponent2()
    {
        return exponent2;
    }
    public BigInteger getCoefficient()
    {
        return coefficient;
    }
    public BigInteger getVersion()
    {
        return version;
    }
    /**
     * This outputs the key in Pkcs1v2 format.
     * <pre>
     *      RsaPrivateKey ::= Sequence {
     *                          version Version,
     *                          modulus Integer, -- n
     *                          publicExponent Integer, -- e
     *                          privateExponent Integer, -- d
     *                          prime1 Integer, -- p
     *                          prime2 Integer, -- q
     *                          exponent1 Integer, -- d mod (p-1)
     *                          exponent2 Integer, -- d mod (q-1)
     *                          coefficient Integer, -- (inverse of q) mod p
     *                          otherPrimeInfos OtherPrimeInfos OPTIONAL
     *                      }
     * </pre>
     */
    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        // Capacity 10 covers the nine integers plus the optional trailing sequence.
        org.bouncycastle.asn1.d_2         v = new org.bouncycastle.asn1.d_2(10);
        v.a(new org.bouncycastle.asn1.j(version));
        v.a(new org.bouncycastle.asn1.j(getModulus()));
        v.a(new org.bouncycastle.asn1.j(getPublicExponent()));
        v.a(new org.bouncycastle.asn1.j(getPrivateExponent()));
        v.a(new org.bouncycastle.asn1.j(getPrime1()));
        v.a(new org.bouncycastle.asn1.j(getPrime2()));
        v.a(new org.bouncycastle.asn1.j(getExponent1()));
        v.a(new org.bouncycastle.asn1.j(getExponent2()));
        v.a(new org.bouncycastle.asn1.j(getCoefficient()));
        // Keys built with the public constructor take this branch never, so they encode exactly
        // nine elements.
        if (otherPrimeInfos != null)
        {
            v.a(otherPrimeInfos);
        }
        return new org.bouncycastle.asn1.b0(v);
    }
}
