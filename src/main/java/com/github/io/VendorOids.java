/*
 * Declares one ASN.1 object identifier constant, parsed from its dotted-decimal string when the
 * interface is initialized.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface VendorOids {

    ASN1ObjectIdentifier vendorOid = new ASN1ObjectIdentifier("1.2.250.1.223.101.256.1");
}
