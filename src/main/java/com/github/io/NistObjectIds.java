/*
 * Declares a tree of ASN.1 object identifiers built with Bouncy Castle, all descending from one
 * root arc. Each constant is derived from a parent by branch, which appends one more arc, so the
 * root splits into three sub-arcs and each of those into numbered leaves. As interface fields they
 * are implicitly public, static and final, and they are initialised in the order written.
 */
package com.github.io;

public interface NistObjectIds {
    /**
     * Root of every identifier in this interface, so changing this string changes all of them.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier nistAlgorithms = new org.bouncycastle.asn1.ASN1ObjectIdentifier("2.16.840.1.101.3.4");

   /**
    * Appends arc 2, giving 2.16.840.1.101.3.4.2.
    */
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithms = nistAlgorithms.branch("2");

   /**
    * The leaves under hashAlgorithms run from 1 to 20 without gaps. This one is
    * 2.16.840.1.101.3.4.2.1, and hashAlgorithm20 is 2.16.840.1.101.3.4.2.20.
    */
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm1 = hashAlgorithms.branch("1");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm2 = hashAlgorithms.branch("2");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm3 = hashAlgorithms.branch("3");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm4 = hashAlgorithms.branch("4");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm5 = hashAlgorithms.branch("5");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm6 = hashAlgorithms.branch("6");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm7 = hashAlgorithms.branch("7");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm8 = hashAlgorithms.branch("8");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm9 = hashAlgorithms.branch("9");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm10 = hashAlgorithms.branch("10");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm11 = hashAlgorithms.branch("11");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm12 = hashAlgorithms.branch("12");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm13 = hashAlgorithms.branch("13");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm14 = hashAlgorithms.branch("14");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm15 = hashAlgorithms.branch("15");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm16 = hashAlgorithms.branch("16");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm17 = hashAlgorithms.branch("17");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm18 = hashAlgorithms.branch("18");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm19 = hashAlgorithms.branch("19");
   org.bouncycastle.asn1.ASN1ObjectIdentifier hashAlgorithm20 = hashAlgorithms.branch("20");

   /**
    * Declared after the hash leaves but still below nistAlgorithms, which it needs. Java rejects a
    * forward reference to a field by simple name in an initialiser, so a child can never be moved
    * above its parent.
    */
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithms = nistAlgorithms.branch("1");
   /**
    * The AES leaves come in three runs, 1 to 8, 21 to 28 and 41 to 48, and the number in each name
    * equals its last arc, e.g. aesAlgorithm1 is 2.16.840.1.101.3.4.1.1.
    */
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm1 = aesAlgorithms.branch("1");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm2 = aesAlgorithms.branch("2");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm3 = aesAlgorithms.branch("3");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm4 = aesAlgorithms.branch("4");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm5 = aesAlgorithms.branch("5");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm6 = aesAlgorithms.branch("6");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm7 = aesAlgorithms.branch("7");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm8 = aesAlgorithms.branch("8");
   /**
    * The jump from 8 to 21 is in the arcs themselves and not only in the names, so no identifier
    * here uses arcs 9 through 20.
    */
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm21 = aesAlgorithms.branch("21");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm22 = aesAlgorithms.branch("22");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm23 = aesAlgorithms.branch("23");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm24 = aesAlgorithms.branch("24");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm25 = aesAlgorithms.branch("25");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm26 = aesAlgorithms.branch("26");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm27 = aesAlgorithms.branch("27");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm28 = aesAlgorithms.branch("28");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm41 = aesAlgorithms.branch("41");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm42 = aesAlgorithms.branch("42");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm43 = aesAlgorithms.branch("43");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm44 = aesAlgorithms.branch("44");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm45 = aesAlgorithms.branch("45");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm46 = aesAlgorithms.branch("46");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm47 = aesAlgorithms.branch("47");
   org.bouncycastle.asn1.ASN1ObjectIdentifier aesAlgorithm48 = aesAlgorithms.branch("48");

    /**
     * Appends arc 3, giving 2.16.840.1.101.3.4.3.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier signatureAlgorithms = nistAlgorithms.branch("3");

   /**
    * Not a new branch but the same object as signatureAlgorithms, so both names denote
    * 2.16.840.1.101.3.4.3.
    */
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithms = signatureAlgorithms;
   /**
    * The leaves run from 1 to 16, so dsaAlgorithm1 is 2.16.840.1.101.3.4.3.1 and is also a child
    * of signatureAlgorithms.
    */
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm1 = dsaAlgorithms.branch("1");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm2 = dsaAlgorithms.branch("2");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm3 = dsaAlgorithms.branch("3");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm4 = dsaAlgorithms.branch("4");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm5 = dsaAlgorithms.branch("5");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm6 = dsaAlgorithms.branch("6");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm7 = dsaAlgorithms.branch("7");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm8 = dsaAlgorithms.branch("8");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm9 = dsaAlgorithms.branch("9");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm10 = dsaAlgorithms.branch("10");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm11 = dsaAlgorithms.branch("11");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm12 = dsaAlgorithms.branch("12");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm13 = dsaAlgorithms.branch("13");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm14 = dsaAlgorithms.branch("14");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm15 = dsaAlgorithms.branch("15");
   org.bouncycastle.asn1.ASN1ObjectIdentifier dsaAlgorithm16 = dsaAlgorithms.branch("16");
}
