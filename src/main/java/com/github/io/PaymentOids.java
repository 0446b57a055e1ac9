/*
 * Interface whose six fields, implicitly public static final, re-expose Encodable's constants of
 * type l under ordinal names, so implementing classes can use them unqualified.
 */
package com.github.io;

public interface PaymentOids {
    org.bouncycastle.asn1.l firstOid = Encodable.FIRST_OID;
    org.bouncycastle.asn1.l secondOid = Encodable.SECOND_OID;
    org.bouncycastle.asn1.l thirdOid = Encodable.THIRD_OID;
    org.bouncycastle.asn1.l fourthOid = Encodable.FOURTH_OID;
    org.bouncycastle.asn1.l fifthOid = Encodable.FIFTH_OID;
    org.bouncycastle.asn1.l sixthOid = Encodable.SIXTH_OID;
}
