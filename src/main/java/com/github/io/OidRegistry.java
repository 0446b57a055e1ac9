/*
 * Defines a fixed tree of Bouncy Castle ASN.1 object identifiers below ROOT_OID, grouped into
 * bank, service, payment and transfer subtrees. Each constant is built by calling branch on an
 * earlier constant, which appends the given dotted arcs to the parent's identifier. The whole tree
 * is computed once, when the interface is initialized. A field initializer may not refer to a
 * field declared below it, so every parent must stay above its children. The alias constants add
 * no new identifiers; they reuse objects already in the tree.
 */
package com.github.io;

public interface OidRegistry {

    /**
     * Every identifier below is derived from this one through branch calls, so changing this
     * string moves the whole tree.
     */
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier ROOT_OID = new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.3.6.1.4.1.22554");

    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier BANK_OID = ROOT_OID.branch("1");

    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier BANK_OID_1 = BANK_OID.branch("1");
    /**
     * branch accepts several arcs at once: "2.1" appends two components, giving ROOT_OID followed
     * by .1.2.1, while the arc .1.2 has no constant of its own.
     */
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier BANK_OID_2_1 = BANK_OID.branch("2.1");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier BANK_OID_2_2 = BANK_OID.branch("2.2");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier BANK_OID_2_3 = BANK_OID.branch("2.3");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier BANK_OID_2_4 = BANK_OID.branch("2.4");

    /**
     * Card identifiers sit under BANK_OID_1, so CARD_OID_2 is 1.3.6.1.4.1.22554.1.1.2.
     */
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier CARD_OID_1 = BANK_OID_1.branch("1");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier CARD_OID_2 = BANK_OID_1.branch("2");

    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier ACCOUNT_OID_1 = BANK_OID_2_1.branch("1");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier ACCOUNT_OID_2 = BANK_OID_2_1.branch("2");

    /**
     * Limit identifiers add two arcs below CARD_OID_2, and the digits in each name mirror those
     * arcs: LIMIT_OID_1_22 traces to 1.3.6.1.4.1.22554.1.1.2.1.22.
     */
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier LIMIT_OID_1_2 = CARD_OID_2.branch("1.2");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier LIMIT_OID_1_22 = CARD_OID_2.branch("1.22");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier LIMIT_OID_1_42 = CARD_OID_2.branch("1.42");
    /**
     * Fee identifiers follow the same pattern under ACCOUNT_OID_2, which lies below BANK_OID_2_1,
     * so FEE_OID_1_2 is 1.3.6.1.4.1.22554.1.2.1.2.1.2.
     */
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier FEE_OID_1_2 = ACCOUNT_OID_2.branch("1.2");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier FEE_OID_1_22 = ACCOUNT_OID_2.branch("1.22");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier FEE_OID_1_42 = ACCOUNT_OID_2.branch("1.42");

    /**
     * Second top-level subtree, whose four children are numbered 1 to 4 under it, with their own
     * children numbered from 1.
     */
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier SERVICE_OID = ROOT_OID.branch("2");

    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier SERVICE_OID_1 = SERVICE_OID.branch("1");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier SERVICE_TYPE_OID_1 = SERVICE_OID_1.branch("1");

    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier SERVICE_TYPE_OID_2 = SERVICE_OID_1.branch("2");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier SERVICE_TYPE_OID_3 = SERVICE_OID_1.branch("3");

    /**
     * Status identifiers run from ROOT_OID .2.2.1 to .2.2.8, and the event identifiers below
     * SERVICE_OID_3 cover .2.3.1 to .2.3.8 in the same way.
     */
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier SERVICE_OID_2 = SERVICE_OID.branch("2");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier STATUS_OID_1 = SERVICE_OID_2.branch("1");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier STATUS_OID_2 = SERVICE_OID_2.branch("2");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier STATUS_OID_3 = SERVICE_OID_2.branch("3");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier STATUS_OID_4 = SERVICE_OID_2.branch("4");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier STATUS_OID_5 = SERVICE_OID_2.branch("5");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier STATUS_OID_6 = SERVICE_OID_2.branch("6");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier STATUS_OID_7 = SERVICE_OID_2.branch("7");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier STATUS_OID_8 = SERVICE_OID_2.branch("8");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier SERVICE_OID_3 = SERVICE_OID.branch("3");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier EVENT_OID_1 = SERVICE_OID_3.branch("1");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier EVENT_OID_2 = SERVICE_OID_3.branch("2");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier EVENT_OID_3 = SERVICE_OID_3.branch("3");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier EVENT_OID_4 = SERVICE_OID_3.branch("4");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier EVENT_OID_5 = SERVICE_OID_3.branch("5");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier EVENT_OID_6 = SERVICE_OID_3.branch("6");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier EVENT_OID_7 = SERVICE_OID_3.branch("7");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier EVENT_OID_8 = SERVICE_OID_3.branch("8");

    /**
     * Each alias holds the same object as its target, so both reference comparison and equals
     * succeed between an alias and its target, and changing a target's initializer changes the
     * alias too.
     */
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier STATUS_OID_ALIAS_1 = STATUS_OID_1;
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier STATUS_OID_ALIAS_2 = STATUS_OID_2;
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier STATUS_OID_ALIAS_3 = STATUS_OID_3;
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier STATUS_OID_ALIAS_4 = STATUS_OID_4;
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier EVENT_OID_ALIAS_1 = EVENT_OID_1;
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier EVENT_OID_ALIAS_2 = EVENT_OID_2;
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier EVENT_OID_ALIAS_3 = EVENT_OID_7;
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier EVENT_OID_ALIAS_4 = EVENT_OID_8;

    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier SERVICE_OID_4 = SERVICE_OID.branch("4");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier CATEGORY_OID_1 = SERVICE_OID_4.branch("1");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier CATEGORY_OID_2 = SERVICE_OID_4.branch("2");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier CATEGORY_OID_3 = SERVICE_OID_4.branch("3");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier CATEGORY_OID_4 = SERVICE_OID_4.branch("4");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier CATEGORY_OID_5 = SERVICE_OID_4.branch("5");
    /**
     * Category arcs jump from 5 to 11, and arcs 6 to 10 have no constant here, so code must not
     * assume the category numbers are contiguous.
     */
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier CATEGORY_OID_11 = SERVICE_OID_4.branch("11");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier CATEGORY_OID_12 = SERVICE_OID_4.branch("12");

    /**
     * The payment and transfer subtrees each have a single child, arc 1, under ROOT_OID arcs 3 and
     * 4; for example, TRANSFER_OID_1 is 1.3.6.1.4.1.22554.4.1.
     */
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier PAYMENT_OID = ROOT_OID.branch("3");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier PAYMENT_OID_1 = PAYMENT_OID.branch("1");

    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier TRANSFER_OID = ROOT_OID.branch("4");
    public static final org.bouncycastle.asn1.ASN1ObjectIdentifier TRANSFER_OID_1 = TRANSFER_OID.branch("1");

}
