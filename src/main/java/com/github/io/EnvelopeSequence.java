/*
 * Carries a header, a body, two W3 values and a signature, and converts them to and from a
 * five-element sequence in that fixed order. Instances come either from the field-by-field
 * constructor or from fromObject, and the element order written by toPrimitive must match the
 * indices the parsing constructor reads.
 */
package com.github.io;

import org.bouncycastle.asn1.X;
import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.m;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;

public class EnvelopeSequence
    extends P
{
    private final EnvelopeHeader        header;
    private final TaggedKeyContentSequence body;
    private final W3          signer;
    private final W3          verifier;
    private final byte[]                       signature;

    public EnvelopeSequence(EnvelopeHeader header, TaggedKeyContentSequence body, W3 signer,
                            W3 verifier, byte[] signature)
    {
        this.header = header;
        this.body = body;
        this.signer = signer;
        this.verifier = verifier;
        // The signature is cloned here and again in getSignature, so neither the caller's array
        // nor a returned array can change the stored bytes.
        this.signature = org.bouncycastle.util.Arrays.clone(signature);
    }

    public static EnvelopeSequence fromObject(Object obj)
    {
        if (obj instanceof EnvelopeSequence)
        {
            return (EnvelopeSequence)obj;
        }
        else if (obj != null)
        {
            return new EnvelopeSequence(p.y(obj));
        }

        return null;
    }

    @Override
    public o toPrimitive()
    {
        d_2 encoding = new d_2(5);

        encoding.a(header);
        encoding.a(body);
        encoding.a(signer);
        encoding.a(verifier);
        // The signature is the only element wrapped before being added; the other four objects go
        // in as they are, at indices 0 to 3.
        encoding.a(new X(this.signature));

        return new b0(encoding);
    }
    public TaggedKeyContentSequence getBody() {
        return body;
    }
    public EnvelopeHeader getHeader() {
        return header;
    }
    public W3 getSigner() {
        return signer;
    }
    public byte[] getSignature() {
        return org.bouncycastle.util.Arrays.clone(signature);
    }
    public W3 getVerifier() {
        return verifier;
    }

    private EnvelopeSequence(p seq)
    {
        // Any count other than exactly five, such as a four-element sequence without a signature,
        // is rejected before any field is read.
        if (seq.size() != 5)
        {
            throw new IllegalArgumentException("incorrect sequence size");
        }

        this.header = EnvelopeHeader.fromObject(seq.A(0));
        this.body = TaggedKeyContentSequence.fromObject(seq.A(1));
        this.signer = W3.p(seq.A(2));
        this.verifier = W3.p(seq.A(3));
        this.signature = ArrayHashes.copy(m.y(seq.A(4)).A());
    }
}
