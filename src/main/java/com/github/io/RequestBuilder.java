/*
 * Builds a Certificate3 step by step. The constructor fixes the profile and wraps one or several
 * Entry values in a DER sequence, the setters fill in an optional name and validator, and build
 * passes all four to Certificate3's constructor. setValidator and setValidity write the same
 * field, so the later call wins. Fields never set are passed as null.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public class RequestBuilder
{
    private final ASN1Sequence extensions;
    private final CodeEnum profile;

    private Certificate3.Choice              validator;
    private org.bouncycastle.asn1.j0          nameValue;

    public RequestBuilder(CodeEnum od, Entry rev)
    {
        this.profile = od;
        this.extensions = new DERSequence(rev);
    }

    public RequestBuilder(CodeEnum name, Entry[] revs)
    {
        this.profile = name;
        this.extensions = new DERSequence(revs);
    }

    public RequestBuilder setValidator(EnumeratedCode val)
    {
        validator = new Certificate3.Choice(val);

        return this;
    }

    public RequestBuilder setValidity(KeyDataSequence2 val)
    {
        validator = new Certificate3.Choice(val);

        return this;
    }

    public RequestBuilder setName(String name)
    {
        nameValue = new org.bouncycastle.asn1.j0(name);

        return this;
    }

    public Certificate3 build()
    {
        return new Certificate3(this.profile, this.extensions, this.nameValue, this.validator);
    }
}
