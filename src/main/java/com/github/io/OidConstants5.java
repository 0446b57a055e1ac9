/*
 * Builds a fixed tree of ASN.1 object identifiers with Bouncy Castle, each branch appending arcs
 * to its parent's identifier.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Object identifier constants.
 */
public interface OidConstants5 {
    ASN1ObjectIdentifier oidRoot = new ASN1ObjectIdentifier("1.0.10118");
    /**
     * branch appends the given arcs, so oidVersion is 1.0.10118.3.0 and oidTag49 is
     * 1.0.10118.3.0.49.
     */
    ASN1ObjectIdentifier oidVersion = oidRoot.branch("3.0");
    ASN1ObjectIdentifier oidTag49 = oidVersion.branch("49");
    ASN1ObjectIdentifier oidTag50 = oidVersion.branch("50");
    ASN1ObjectIdentifier oidTag55 = oidVersion.branch("55");
    ASN1ObjectIdentifier oidAlternate = new ASN1ObjectIdentifier("1.0.18033.2");
    ASN1ObjectIdentifier oidAlternateOne = oidAlternate.branch("1.2");
    ASN1ObjectIdentifier oidAlternateTwo = oidAlternate.branch("2.4");
}
