/*
 * Models an extended key usage value: an ASN.1 SEQUENCE of object identifiers plus a Hashtable of
 * the same elements for membership checks. Instances come from an extension block, a tagged
 * object, a parsed sequence, or one or many KeyPurposeId values. Each path fills the sequence and
 * purposeSet together, and only the sequence is encoded.
 */
package com.github.io;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class KeyPurposeList
    extends Asn1Base
{
    org.bouncycastle.asn1.ASN1Sequence sequence;

    /**
     * Maps each element to itself; Hashtable rejects null keys, so a null usage makes construction
     * throw, and elements equal by equals and hashCode collapse into one entry.
     */
    Hashtable purposeSet = new Hashtable();

    public static KeyPurposeList fromTagged(Extensions extensions)
    {
        return getInstance(Extensions.getExtensionValueFrom(extensions, CrlExtensionOids.extendedKeyUsage));
    }

    public static KeyPurposeList getInstance(Object obj)
    {
        if (obj instanceof KeyPurposeList)
        {
            return ((KeyPurposeList)obj);
        }
        else if (obj != null)
        {
            return new KeyPurposeList(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public static KeyPurposeList getTagged(
            org.bouncycastle.asn1.ASN1TaggedObject         obj,
            boolean isExplicit)
    {
        return getInstance(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj, isExplicit));
    }

    /**
     * Each element is cast to Asn1Encodable, so other element types fail with a
     * ClassCastException, and a single non-identifier element rejects the whole sequence.
     */
    private KeyPurposeList(org.bouncycastle.asn1.ASN1Sequence seq)
    {
        sequence = seq;

        for (Enumeration e = seq.getObjects(); e.hasMoreElements();)
        {
            Asn1Encodable obj = (Asn1Encodable)e.nextElement();

            if (!(obj.toAsn1Object2() instanceof org.bouncycastle.asn1.ASN1ObjectIdentifier))
            {
                throw new IllegalArgumentException("Only ASN1ObjectIdentifiers allowed in ExtendedKeyUsage.");
            }

            purposeSet.put(obj, obj);
        }
    }

    public KeyPurposeList(
            KeyPurposeId usage)
    {
        sequence = new org.bouncycastle.asn1.DERSequence(usage);
        purposeSet.put(usage, usage);
    }

    public KeyPurposeList(
            Vector  usages)
    {
        org.bouncycastle.asn1.ASN1EncodableVector  vec = new org.bouncycastle.asn1.ASN1EncodableVector(usages.size());

        for (Enumeration e = usages.elements(); e.hasMoreElements();)
        {
            // Elements go through KeyPurposeId.getInstance, so the Vector may hold anything that
            // method accepts; their order is kept in the encoded sequence.
            KeyPurposeId usage = KeyPurposeId.getInstance(e.nextElement());
            vec.add(usage);
            purposeSet.put(usage, usage);
        }

        sequence = new org.bouncycastle.asn1.DERSequence(vec);
    }

    public KeyPurposeList(
            KeyPurposeId[]  usages)
    {
        org.bouncycastle.asn1.ASN1EncodableVector  vec = new org.bouncycastle.asn1.ASN1EncodableVector(usages.length);

        for (int i = 0; i != usages.length; i++)
        {
            vec.add(usages[i]);
            purposeSet.put(usages[i], usages[i]);
        }

        sequence = new org.bouncycastle.asn1.DERSequence(vec);
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toAsn1Object2()
    {
        return sequence;
    }

    /**
     * Builds a new array from the sequence on every call, in encoded order.
     */
    public KeyPurposeId[] toArray()
    {
        KeyPurposeId[] vec = new KeyPurposeId[sequence.size()];

        int i = 0;
        for (Enumeration it = sequence.getObjects(); it.hasMoreElements();)
        {
            vec[i++] = KeyPurposeId.getInstance(it.nextElement());
        }

        return vec;
    }

    public boolean hasPurpose(KeyPurposeId keyPurposeId)
    {
        return (purposeSet.get(keyPurposeId) != null);
    }

    /**
     * Counts distinct keys in purposeSet, so with duplicate identifiers it can be smaller than
     * toArray().length.
     */
    public int size()
    {
        return purposeSet.size();
    }
}
