package com.github.io;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants2 {
  /**
   * Every constant branches from this arc, e.g. oid21_10 is 1.3.6.1.4.1.311.21.10.
   */
  public static final ASN1ObjectIdentifier baseOid = new ASN1ObjectIdentifier("1.3.6.1.4.1.311");
  
  public static final ASN1ObjectIdentifier oid21_10 = baseOid.branch("21.10");
  
  public static final ASN1ObjectIdentifier oid21_1 = baseOid.branch("21.1");
  
  public static final ASN1ObjectIdentifier oid21_2 = baseOid.branch("21.2");
  
  public static final ASN1ObjectIdentifier oid21_4 = baseOid.branch("21.4");
  
  public static final ASN1ObjectIdentifier oid21_7 = baseOid.branch("21.7");
  
  /**
   * Branch 20.2, despite the name oid20.
   */
  public static final ASN1ObjectIdentifier oid20 = baseOid.branch("20.2");
}
