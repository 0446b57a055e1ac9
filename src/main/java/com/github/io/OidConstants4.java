/*
 * Defines three nested ASN.1 object identifiers. branchOid extends baseOid with arcs 1 and 5,
 * giving 1.3.6.1.4.1.3029.1.5, and leafOid adds arc 1, giving 1.3.6.1.4.1.3029.1.5.1.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class OidConstants4 {
    public static final ASN1ObjectIdentifier baseOid = new ASN1ObjectIdentifier("1.3.6.1.4.1.3029");
    public static final ASN1ObjectIdentifier branchOid = OidConstants4.baseOid.branch("1").branch("5");
    public static final ASN1ObjectIdentifier leafOid = OidConstants4.branchOid.branch("1");
}
