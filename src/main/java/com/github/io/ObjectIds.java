/*
 * Collects identifier constants as implicitly public static final fields: ten are taken from
 * Encodable and three are built here, one from a dotted string and two from that one through y.
 */
package com.github.io;

public interface ObjectIds
{
    org.bouncycastle.asn1.l ocspBasic = Encodable.ocspBasic;
    org.bouncycastle.asn1.l ocspNonce = Encodable.ocspNonce;
    org.bouncycastle.asn1.l ocspCrl = Encodable.ocspCrl;
    org.bouncycastle.asn1.l ocspResponse = Encodable.ocspResponse;
    org.bouncycastle.asn1.l ocspNoCheck = Encodable.ocspNoCheck;
    org.bouncycastle.asn1.l ocspArchiveCutoff = Encodable.ocspArchiveCutoff;
    org.bouncycastle.asn1.l ocspAcceptableResponses = Encodable.ocspAcceptableResponses;
    org.bouncycastle.asn1.l ocspServiceLocator = Encodable.ocspServiceLocator;
    org.bouncycastle.asn1.l ocspResponseType = Encodable.ocspResponseType;
    org.bouncycastle.asn1.l ocspExtension = Encodable.ocspExtension;
    org.bouncycastle.asn1.l idPkixOcsp = new org.bouncycastle.asn1.l("1.3.6.1.5.5.7.16");
    /**
     * Both derived fields read idPkixOcsp, so it must stay declared above them; a forward
     * reference in an interface field initializer does not compile.
     */
    org.bouncycastle.asn1.l idPkixOcspBasic = idPkixOcsp.y("2");
    org.bouncycastle.asn1.l idPkixOcspNonce = idPkixOcsp.y("4");
}
