/*
 * Holds an algorithm identifier and optional extensions as a two-part ASN.1 structure, built
 * either from parts or from an encoded object, and encoded back through toAsn1Primitive.
 * getInstance returns an existing holder unchanged, passes any other non-null object through p.y
 * into the private constructor, and returns null for null. Element 0 is always the algorithm, and
 * element 1, the extensions, is present only when set.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;

public class AlgorithmExtensionsHolder
        extends Asn1Base

{
    private AlgorithmIdentifier2 algorithm;
    private Extensions extensions;

    public AlgorithmExtensionsHolder(
            AlgorithmIdentifier2 algorithm) {
        this.algorithm = algorithm;
    }

    public AlgorithmExtensionsHolder(
            AlgorithmIdentifier2 algorithm,
            X509Source holder) {
        this.algorithm = algorithm;

        // The extensions are rebuilt from the holder's ASN.1 primitive rather than kept as the
        // holder object itself.
        this.extensions = Extensions.getInstance(holder.toAsn1Primitive());
    }

    public AlgorithmExtensionsHolder(
            AlgorithmIdentifier2 algorithm,
            Extensions extensions) {
        this.algorithm = algorithm;
        this.extensions = extensions;
    }

    public static AlgorithmExtensionsHolder getInstance(
            Object obj) {
        if (obj instanceof AlgorithmExtensionsHolder) {
            return (AlgorithmExtensionsHolder) obj;
        }

        if (obj != null) {
            return new AlgorithmExtensionsHolder(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    private AlgorithmExtensionsHolder(org.bouncycastle.asn1.p sequence) {
        this.algorithm = AlgorithmIdentifier2.getInstance(sequence.A(0));

        // A one-element input leaves extensions null, and getExtensions then returns null.
        if (sequence.size() > 1)
            this.extensions = Extensions.getInstance(sequence.A(1));
    }

    public AlgorithmIdentifier2 getAlgorithm() {
        return algorithm;
    }

    public Extensions getExtensions() {
        return extensions;
    }


    @Override
    public ASN1Primitive toAsn1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(algorithm);

        // Null extensions are left out, so the output has one element, which the private
        // constructor reads back with extensions still null.
        if (extensions != null) {
            v.add(extensions);
        }

        return new org.bouncycastle.asn1.b0(v);
    }
}
