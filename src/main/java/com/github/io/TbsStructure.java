/*
 * Models an ASN.1 structure of three required elements and an optional fourth, held as version,
 * serialNumber, validity and extensions. fromObject and fromTagged turn an encoded value into an
 * instance by reading its elements by position. toASN1Primitive writes the elements back in the
 * same order.
 */
package com.github.io;

public class TbsStructure extends Asn1Base {

    private TbsInfo version;
    private AlgorithmIdentifier serialNumber;
    private org.bouncycastle.asn1.L validity;
    private org.bouncycastle.asn1.p extensions;

    public TbsStructure(TbsInfo pVersion, AlgorithmIdentifier pSerialNumber, org.bouncycastle.asn1.L pValidity, org.bouncycastle.asn1.p pExtensions) {
        this.version = pVersion;
        this.serialNumber = pSerialNumber;
        this.validity = pValidity;
        this.extensions = pExtensions;
    }

    public static TbsStructure fromTagged(org.bouncycastle.asn1.s pTagged, boolean pIsTagged) {
        return TbsStructure.fromObject(org.bouncycastle.asn1.p.z(pTagged, pIsTagged));
    }

    private TbsStructure(org.bouncycastle.asn1.p pSequence) {
        this.version = TbsInfo.getInstance(pSequence.A(0));
        this.serialNumber = AlgorithmIdentifier.getInstance(pSequence.A(1));
        // Element 2 is cast rather than converted, so any other element type in that position
        // throws ClassCastException.
        this.validity = (org.bouncycastle.asn1.L)pSequence.A(2);

        // With exactly three elements, extensions stays null and toASN1Primitive writes only
        // three, so such input re-encodes without gaining a fourth element.
        if (pSequence.size() > 3) {
            this.extensions = org.bouncycastle.asn1.p.z((org.bouncycastle.asn1.s)pSequence.A(3), true);
        }
    }

    /**
     * Returns an existing instance unchanged and returns null for null. Any other object is first
     * passed to p.y and then parsed by position.
     */
    public static TbsStructure fromObject(Object pTbs) {
        if (pTbs instanceof TbsStructure) {
            return (TbsStructure)pTbs;
        }

        if (pTbs != null) {
            return new TbsStructure(org.bouncycastle.asn1.p.y(pTbs));
        }

        return null;
    }

    public TbsInfo getVersion() {
        return this.version;
    }

    public AlgorithmIdentifier getSerialNumber() {
        return this.serialNumber;
    }

    public org.bouncycastle.asn1.L getValidity() {
        return this.validity;
    }

    public org.bouncycastle.asn1.p getExtensions() {
        return this.extensions;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        // A capacity of 4 fits the three required elements plus the optional one.
        org.bouncycastle.asn1.d_2 vector = new org.bouncycastle.asn1.d_2(4);

        vector.a(this.version);
        vector.a(this.serialNumber);
        vector.a(this.validity);

        // Необязательное поле кодируется как явный тег [0]
        if (this.extensions != null) {
            vector.a(new org.bouncycastle.asn1.h0(true, 0, this.extensions));
        }

        return new org.bouncycastle.asn1.b0(vector);
    }

}
