package com.github.io;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;

/**
 * A sequence of policy entries.
 */
public class CertificatePolicies
        extends Asn1Base
{
    /**
     * Kept private and copied on the way in and out, so callers cannot change the stored entries.
     */
    private final PolicyEntry[] policies;

    public CertificatePolicies(
            PolicyEntry n)
    {
        this.policies = new PolicyEntry[] { n };
    }

    /**
     * Shallow copy: the array is new but the PolicyEntry objects are shared.
     */
    private static PolicyEntry[] copyArray(
            PolicyEntry[] ns)
    {
        PolicyEntry[] cp = new PolicyEntry[ns.length];

        System.arraycopy(ns, 0, cp, 0, ns.length);

        return cp;
    }

    public static CertificatePolicies fromAsn1Sequence(Extensions crl)
    {
        // Reads the certificatePolicies extension from crl and parses it through getInstance.
        return getInstance(Extensions.getExtensionValueFrom(crl, CrlExtensionOids.certificatePolicies));
    }

    /**
     * Return a CertificatePolicies object from the given object.
     *
     * @param obj the object we want converted.
     */
    public static CertificatePolicies getInstance(
            Object  obj)
    {
        // An existing instance is returned as is, a null input gives null, and anything else is
        // parsed as a sequence.
        if (obj instanceof CertificatePolicies)
        {
            return (CertificatePolicies)obj;
        }

        if (obj != null)
        {
            return new CertificatePolicies(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Return a CertificatePolicies object from a tagged object.
     *
     * @param obj the tagged object holding the object we want.
     * @param explicit true if the object is meant to be explicitly
     *              tagged false otherwise.
     */
    public static CertificatePolicies getInstance(
            ASN1TaggedObject obj,
            boolean explicit)
    {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    private CertificatePolicies(
            ASN1Sequence seq)
    {
        // One entry per sequence element, in the same order; each element is converted by
        // PolicyEntry.getInstance.
        this.policies = new PolicyEntry[seq.size()];

        for (int i = 0; i != seq.size(); i++)
        {
            policies[i] = PolicyEntry.getInstance(seq.getObjectAt(i));
        }
    }

    public CertificatePolicies(
            PolicyEntry[] policies)
    {
        this.policies = copyArray(policies);
    }

    public PolicyEntry getPolicy(ASN1ObjectIdentifier policyOid)
    {
        // Returns the first entry for which policyOid.s(...) holds on its policy id, or null when
        // none does.
        for (int i = 0; i != policies.length; i++)
        {
            if (policyOid.s(policies[i].getPolicyId()))
            {
                return policies[i];
            }
        }

        return null;
    }

    /**
     * Returns a copy of the contained policy entries.
     */
    public PolicyEntry[] getPolicies()
    {
        return copyArray(policies);
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // Encodes the entries in stored order.
        return new DERSequence(policies);
    }

    @Override
    public String toString()
    {
        StringBuffer p = new StringBuffer();
        for (int i = 0; i < policies.length; i++)
        {
            // A separator goes only between entries, so an empty list prints "CertificatePolicies:
            // []".
            if (p.length() != 0)
            {
                p.append(", ");
            }
            p.append(policies[i]);
        }

        return "CertificatePolicies: [" + p + "]";
    }
}
