/*
 * Holds an algorithm descriptor and a payload and converts between them and a two-element encoded
 * structure, algorithm first and payload second. fromObject returns an existing instance unchanged
 * and null for null, and hands anything else to the private constructor, which reads the two
 * elements in that order. toPrimitive writes them back in the same order.
 */
package com.github.io;

import java.util.Enumeration;

import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;

public class AlgorithmPayload extends P implements RP0 {

    private WrappedSequence algorithm;
    private AsnSequenceWrapper payload;

    public AlgorithmPayload(WrappedSequence algorithm, AsnSequenceWrapper payload) {
        this.algorithm = algorithm;
        this.payload = payload;
    }

    public static AlgorithmPayload fromObject(Object obj) {
        if (obj instanceof AlgorithmPayload) {
            return (AlgorithmPayload) obj;
        } else if (obj != null) {
            return new AlgorithmPayload(p.y(obj));
        }

        return null;
    }

    @Override
    public o toPrimitive() {
        d_2 encoding = new d_2(2);

        encoding.a(algorithm);
        encoding.a(payload);

        return new b0(encoding);
    }

    public AsnSequenceWrapper getPayload() {
        return payload;
    }

    public WrappedSequence getAlgorithm() {
        return algorithm;
    }

    private AlgorithmPayload(p seq) {
        Enumeration e = seq.B();
        p algOS = p.y(((Asn1Encodable)e.nextElement()).toAsn1Object());

        // When the algorithm element's first entry equals RP0.O1, its second entry is parsed with
        // AlgorithmParams and rewrapped under that identifier; any other algorithm element goes
        // whole to WrappedSequence.getInstance.
        if (algOS.A(0).equals(RP0.O1)) {
            algorithm = new WrappedSequence(RP0.O1,
                AlgorithmParams.fromObject(algOS.A(1)));
        } else {
            algorithm = WrappedSequence.getInstance(algOS);
        }

        payload = AsnSequenceWrapper.getInstance((e.nextElement()));
    }
}
