/*
 * Contract for getting, listing and setting attributes keyed by ASN.1 object identifiers.
 */
package com.github.io;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface PkcsBagHolder {
    Asn1Encodable getBagAttribute(ASN1ObjectIdentifier oid);

    Enumeration getBagAttributeKeys();

    void setBagAttribute(ASN1ObjectIdentifier oid, Asn1Encodable attribute);
}
