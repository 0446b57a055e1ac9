/*
 * Declares two shared constants, each an l built from a dotted identifier string.
 */
package com.github.io;

public interface OcspOids
{
    org.bouncycastle.asn1.l FirstOid = new org.bouncycastle.asn1.l("1.3.6.1.5.5.7.11.1");
    org.bouncycastle.asn1.l SecondOid = new org.bouncycastle.asn1.l("1.3.6.1.5.5.7.11.2");
}
