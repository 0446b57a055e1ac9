/*
 * Holds an X500Name paired with a value built from a BigInteger, and encodes that pair for the
 * Asn1Base contract through toAsn1Object2. Instances come from getInstance, from a two-entry input
 * read at indexes 0 and 1, from objects whose getters supply both parts, or from a name source
 * combined with a number. toAsn1Object2 writes the name before the value, matching the index 0 and
 * index 1 reads of the constructor that takes the two-entry input.
 */
package com.github.io;

import java.math.BigInteger;

public class AlgorithmAndValue
	extends Asn1Base
{
	private X500Name algorithm;
	private org.bouncycastle.asn1.j value;

	public static AlgorithmAndValue getInstance(
		Object  obj)
	{
		// An existing instance is returned as is, any other non-null input goes through p.y into
		// the constructor that reads indexes 0 and 1, and null yields null rather than an
		// exception.
		if (obj instanceof AlgorithmAndValue)
		{
			return (AlgorithmAndValue)obj;
		}
		else if (obj != null)
		{
			return new AlgorithmAndValue(org.bouncycastle.asn1.p.y(obj));
		}
	
		return null;
	}
	
	public AlgorithmAndValue(
		CertificateRecord attrTypeAndVal)
	{
		this.algorithm = attrTypeAndVal.getName();
		this.value = attrTypeAndVal.getNumber();
	}

	public AlgorithmAndValue(
		X500Name		    algorithm,
		BigInteger				contents)
	{
		this.algorithm = algorithm;
		this.value = new org.bouncycastle.asn1.j(contents);
	}

    public AlgorithmAndValue(Certificate2 x509CertificateHolder) {
        this.algorithm = x509CertificateHolder.getStartDate();
        this.value = x509CertificateHolder.getSubject();
    }

	public AlgorithmAndValue(CertHolder cert, BigInteger issuedCert)
	{
		this.algorithm = X500Name.getInstance(cert);
        this.value = new org.bouncycastle.asn1.j(issuedCert);
	}

    public AlgorithmAndValue(CertHolder cert, org.bouncycastle.asn1.j issuedCert) {
        this.algorithm = X500Name.getInstance(cert);
        this.value = issuedCert;
    }

	public AlgorithmAndValue(
		org.bouncycastle.asn1.p  seq)
	{
		this.algorithm = X500Name.getInstance(seq.A(0));
        // The entry at index 1 must already be of the value type; anything else fails here with
        // ClassCastException.
        this.value = (org.bouncycastle.asn1.j) seq.A(1);
	}

	public X500Name getAlgorithm()
	{
		return algorithm;
	}

	public org.bouncycastle.asn1.j getValue()
	{
		return value;
	}

    @Override
    public org.bouncycastle.asn1.o toAsn1Object2() {
        org.bouncycastle.asn1.d_2         v = new org.bouncycastle.asn1.d_2(2);

        v.a(this.algorithm);
        v.a(this.value);

        return new org.bouncycastle.asn1.b0(v);

    }
}
