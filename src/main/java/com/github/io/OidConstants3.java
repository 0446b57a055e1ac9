/*
 * Defines a tree of ASN.1 object identifiers as interface constants, each built by appending one
 * arc to its parent with branch, so changing the root string changes every identifier below it.
 * Interface fields are implicitly public, static and final and are set when the interface is
 * initialised, in declaration order.
 */
package com.github.io;

public interface OidConstants3 {
    org.bouncycastle.asn1.ASN1ObjectIdentifier vendorRoot = new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.2.410.200046");

    /**
     * First arc under the root; every other constant descends from it.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier subtreeOne = vendorRoot.branch("1");

    /**
     * Second-level branches 1, 2 and 0 under subtreeOne.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier subtreeOneOne = subtreeOne.branch("1");
    org.bouncycastle.asn1.ASN1ObjectIdentifier subtreeOneTwo = subtreeOne.branch("2");
    org.bouncycastle.asn1.ASN1ObjectIdentifier subtreeOneZero = subtreeOne.branch("0");
    /**
     * Same arc as subtreeOneOne, so both constants denote one identifier; ASN1ObjectIdentifier
     * equality compares the dotted string.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier subtreeOneOneAgain = subtreeOne.branch("1");


    /**
     * Leaf identifiers under subtreeOneOne; each number in a name matches its last arc, so
     * attribute7 is the root followed by 1.1.7.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute1= subtreeOneOne.branch("1");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute2= subtreeOneOne.branch("2");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute3= subtreeOneOne.branch("3");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute4= subtreeOneOne.branch("4");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute5= subtreeOneOne.branch("5");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute6= subtreeOneOne.branch("6");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute7= subtreeOneOne.branch("7");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute8= subtreeOneOne.branch("8");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute9= subtreeOneOne.branch("9");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute10= subtreeOneOne.branch("10");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute11= subtreeOneOne.branch("11");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute12= subtreeOneOne.branch("12");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute13= subtreeOneOne.branch("13");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute14= subtreeOneOne.branch("14");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute15= subtreeOneOne.branch("15");


    /**
     * Numbering jumps from 15 to 21, so arcs 16 to 20 have no constant.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute21= subtreeOneOne.branch("21");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute22= subtreeOneOne.branch("22");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute23= subtreeOneOne.branch("23");


    /**
     * Third group, arcs 31 to 45, with none between 24 and 30.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute31= subtreeOneOne.branch("31");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute32= subtreeOneOne.branch("32");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute33= subtreeOneOne.branch("33");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute34= subtreeOneOne.branch("34");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute35= subtreeOneOne.branch("35");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute36= subtreeOneOne.branch("36");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute37= subtreeOneOne.branch("37");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute38= subtreeOneOne.branch("38");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute39= subtreeOneOne.branch("39");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute40= subtreeOneOne.branch("40");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute41= subtreeOneOne.branch("41");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute42= subtreeOneOne.branch("42");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute43= subtreeOneOne.branch("43");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute44= subtreeOneOne.branch("44");
    org.bouncycastle.asn1.ASN1ObjectIdentifier attribute45= subtreeOneOne.branch("45");

}
