/*
 * Wraps one of three identifier forms (an AlgorithmAndValue, an m value or an o value) behind one
 * ASN.1 encodable, and getInstance picks the constructor by runtime type. The m form is stored
 * inside an h0 built with false and 0. getIdentifierValue checks whether the stored object is an s
 * to decide how to unwrap it.
 */
package com.github.io;

import org.bouncycastle.asn1.h0;
import org.bouncycastle.asn1.m;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.s;

public class RecipientIdentifier
    extends Asn1Base
    implements Marker2
{
    private Asn1Encodable identifier;

    /**
     * Return a RecipientIdentifier built from the given object.
     *
     * @param obj the object to convert.
     * @exception IllegalArgumentException if the object cannot be converted.
     */
    public static RecipientIdentifier getInstance(Object obj)
    {
        // Null passes through as null and any unmatched type throws; AlgorithmAndValue and m are
        // tested before o, so they take precedence for an object that matches more than one.
        if (obj == null || obj instanceof RecipientIdentifier)
        {
            return (RecipientIdentifier)obj;
        }
        else if (obj instanceof AlgorithmAndValue)
        {
            return new RecipientIdentifier((AlgorithmAndValue)obj);
        }
        else if (obj instanceof m)
        {
            return new RecipientIdentifier((m)obj);
        }
        else if (obj instanceof o)
        {
            return new RecipientIdentifier((o)obj);
        }

        throw new IllegalArgumentException("Illegal object in RecipientIdentifier: " + obj.getClass().getName());
    }

    public RecipientIdentifier(
        AlgorithmAndValue id)
    {
        this.identifier = id;
    }

    public RecipientIdentifier(
        m subjectKeyIdentifier)
    {
        this.identifier = new h0(false, 0, subjectKeyIdentifier);
    }

    public RecipientIdentifier(
        o issuerAndSerialNumber)
    {
        this.identifier = issuerAndSerialNumber;
    }

    @Override
    public o toAsn1Object()
    {
        // Encoding delegates to the stored object, so whatever wrapping the constructor applied is
        // what gets written.
        return identifier.toAsn1Object();
    }

    public boolean isTagged()
    {
        return (identifier instanceof s);
    }

    public Asn1Encodable getIdentifierValue()
    {
        // Values stored as an s are unwrapped with m.z and false; everything else, including a
        // stored o, goes through AlgorithmAndValue.getInstance.
        if (identifier instanceof s)
        {
            return m.z((s)identifier, false);
        }
        else
        {
            return AlgorithmAndValue.getInstance(identifier);
        }
    }
}
