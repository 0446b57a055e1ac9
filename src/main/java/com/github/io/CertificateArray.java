/*
 * Wraps a Bouncy Castle ASN.1 value that holds AlgorithmExtensionsHolder entries. It is built from
 * one holder, from an array of holders or through getInstance. toAsn1Object2 returns it unchanged,
 * and getCertificates unpacks it element by element.
 */
package com.github.io;

public class CertificateArray
        extends Asn1Base {
    private org.bouncycastle.asn1.p sequence;

    public CertificateArray(
            AlgorithmExtensionsHolder holder) {
        this.sequence = new org.bouncycastle.asn1.b0(holder);
    }

    public static CertificateArray getInstance(
            Object obj) {
        if (obj instanceof CertificateArray) {
            return (CertificateArray) obj;
        }

        if (obj != null) {
            return new CertificateArray(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object2() {
        return sequence;
    }

    public AlgorithmExtensionsHolder[] getCertificates() {
        // Builds a new array on each call, with one holder per element in element order.
        AlgorithmExtensionsHolder[] _cerArray = new AlgorithmExtensionsHolder[sequence.size()];

        for (int i = 0; i != _cerArray.length; i++) {
            _cerArray[i] = AlgorithmExtensionsHolder.getInstance(sequence.A(i));
        }

        return _cerArray;
    }

    private CertificateArray(
            org.bouncycastle.asn1.p sequence) {
        this.sequence = sequence;
    }

    public CertificateArray(
            AlgorithmExtensionsHolder[] holders) {
        this.sequence = new org.bouncycastle.asn1.b0(holders);
    }
}
