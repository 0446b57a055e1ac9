/*
 * ASN.1 object identifiers built with Bouncy Castle. Each constant is its parent's arc with one
 * number appended by branch. Fields of an interface are implicitly public static final, so all of
 * them are shared constants.
 */
package com.github.io;

public interface PkixOids {
    org.bouncycastle.asn1.ASN1ObjectIdentifier pkix = new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.3.6.1.5.5.7");
    org.bouncycastle.asn1.ASN1ObjectIdentifier pkixPe = pkix.branch("5");
    /**
     * For example, pkixAd is 1.3.6.1.5.5.7.5.1, so adOcsp is 1.3.6.1.5.5.7.5.1.1.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier pkixAd = pkixPe.branch("1");
    org.bouncycastle.asn1.ASN1ObjectIdentifier adOcsp = pkixAd.branch("1");
    org.bouncycastle.asn1.ASN1ObjectIdentifier adCaIssuers = pkixAd.branch("2");
    org.bouncycastle.asn1.ASN1ObjectIdentifier adTimeStamping = pkixAd.branch("3");
    org.bouncycastle.asn1.ASN1ObjectIdentifier adOcspNoCheck = pkixAd.branch("4");
    /**
     * This one branches from Encodable.arcBase, not from pkix, so it lies outside the arc above.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier adNameOid = Encodable.arcBase.branch("21");
    org.bouncycastle.asn1.ASN1ObjectIdentifier pkixQt = pkix.branch("6");
    org.bouncycastle.asn1.ASN1ObjectIdentifier qtCps = pkixQt.branch("3");
    org.bouncycastle.asn1.ASN1ObjectIdentifier qtUnotice = pkixQt.branch("4");
}
