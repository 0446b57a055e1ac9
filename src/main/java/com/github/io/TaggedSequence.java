/*
 * Pairs an objectId with parameters. getInstance returns a TaggedSequence argument as is, returns
 * null for null, and otherwise converts the argument with p.y and parses it.
 */
package com.github.io;

public class TaggedSequence
    extends Asn1Base
{
    private org.bouncycastle.asn1.l objectId;
    private Asn1Encodable parameters;

    public TaggedSequence(
        org.bouncycastle.asn1.l       objectId,
        Asn1Encodable parameters)
    {
        this.objectId = objectId;
        this.parameters = parameters;
    }

    public static TaggedSequence getInstance(Object o)
    {
        if (o instanceof TaggedSequence)
        {
            return (TaggedSequence)o;
        }
        else if (o != null)
        {
            // Anything that is neither null nor a TaggedSequence goes through p.y before parsing.
            return new TaggedSequence(org.bouncycastle.asn1.p.y(o));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);
        v.a(objectId);
        // Parameters are wrapped with the number 0, the counterpart of the unwrapping in the
        // private constructor.
        v.a(new org.bouncycastle.asn1.h0(0, parameters));
        return new org.bouncycastle.asn1.b0(v);
    }

    public org.bouncycastle.asn1.l getObjectId()
    {
        return objectId;
    }

    public Asn1Encodable getParameters()
    {
        return parameters;
    }

    private TaggedSequence(
        org.bouncycastle.asn1.p   seq)
    {

        // Element 0 is cast straight to the objectId type, so a different first element throws
        // ClassCastException.
        objectId = (org.bouncycastle.asn1.l)seq.A(0);

        // Element 1 is cast to s and then unwrapped with A() to get the parameters.
        parameters = ((org.bouncycastle.asn1.s)seq.A(1)).A();
    }
}
