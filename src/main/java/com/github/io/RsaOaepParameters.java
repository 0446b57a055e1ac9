/*
 * ASN.1 form of RSAES-OAEP parameters: a SEQUENCE of three optional, explicitly tagged
 * AlgorithmIdentifiers. Tag 0 is the hash, 1 the mask generation function and 2 the label source,
 * with SHA-1, MGF1 over SHA-1, and an empty specified label as defaults. Parsing starts from the
 * defaults and overrides each tag present. Encoding writes only the fields that differ from a
 * default.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;

public class RsaOaepParameters extends Asn1Base {

    /**
     * SHA-1 with NULL parameters, used when tag 0 is absent.
     */
    public static final AlgorithmIdentifier DEFAULT_HASH_ALGORITHM =
            new AlgorithmIdentifier(
                    OiwIdentifiers.idSha1,
                    DERNull.INSTANCE);
    /**
     * MGF1 whose parameter is the default SHA-1 identifier, used when tag 1 is absent.
     */
    public static final AlgorithmIdentifier DEFAULT_MASK_GEN_ALGORITHM =
            new AlgorithmIdentifier(
                    PkcsIdentifiers.idMgf1,
                    DEFAULT_HASH_ALGORITHM);
    /**
     * Label source "specified" with a zero-length octet string, used when tag 2 is absent.
     */
    public static final AlgorithmIdentifier DEFAULT_P_SOURCE_ALGORITHM =
            new AlgorithmIdentifier(
                    PkcsIdentifiers.idPSpecified,
                    new DEROctetString(new byte[0]));

    private AlgorithmIdentifier hashAlgorithm;
    private AlgorithmIdentifier maskGenAlgorithm;
    private AlgorithmIdentifier pSourceAlgorithm;

    public RsaOaepParameters()
    {
        hashAlgorithm = DEFAULT_HASH_ALGORITHM;
        maskGenAlgorithm = DEFAULT_MASK_GEN_ALGORITHM;
        pSourceAlgorithm = DEFAULT_P_SOURCE_ALGORITHM;
    }

    /**
     * Returns an existing instance as is, parses anything else as an ASN1Sequence, and maps null
     * to null.
     */
    public static RsaOaepParameters getInstance(
            Object  obj)
    {
        if (obj instanceof RsaOaepParameters)
        {
            return (RsaOaepParameters)obj;
        }
        if (obj != null)
        {
            return new RsaOaepParameters(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Uses equals against each default to decide what to write. Example: only a non-default hash
     * gives a one-element SEQUENCE holding [0]; all defaults give an empty SEQUENCE.
     */
    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector(3);

        if (!hashAlgorithm.equals(DEFAULT_HASH_ALGORITHM))
        {
            vector.add(new DERTaggedObject(true, 0, hashAlgorithm));
        }

        if (!maskGenAlgorithm.equals(DEFAULT_MASK_GEN_ALGORITHM))
        {
            vector.add(new DERTaggedObject(true, 1, maskGenAlgorithm));
        }

        if (!pSourceAlgorithm.equals(DEFAULT_P_SOURCE_ALGORITHM))
        {
            vector.add(new DERTaggedObject(true, 2, pSourceAlgorithm));
        }

        return new DERSequence(vector);
    }

    public AlgorithmIdentifier getHashAlgorithm()
    {
        return hashAlgorithm;
    }

    public AlgorithmIdentifier getMaskGenAlgorithm()
    {
        return maskGenAlgorithm;
    }

    public AlgorithmIdentifier getPSourceAlgorithm()
    {
        return pSourceAlgorithm;
    }

    /**
     * Stores the three identifiers as given.
     */
    public RsaOaepParameters(
            AlgorithmIdentifier hashAlgorithm,
            AlgorithmIdentifier maskGenAlgorithm,
            AlgorithmIdentifier pSourceAlgorithm)
    {
        this.hashAlgorithm = hashAlgorithm;
        this.maskGenAlgorithm = maskGenAlgorithm;
        this.pSourceAlgorithm = pSourceAlgorithm;
    }

    /**
     * Each element must be an ASN1TaggedObject, or the cast throws ClassCastException. Tags above
     * 2 throw IllegalArgumentException. A repeated tag keeps its last value, and an empty sequence
     * leaves all defaults.
     */
    public RsaOaepParameters(ASN1Sequence seq)
    {
        hashAlgorithm = DEFAULT_HASH_ALGORITHM;
        maskGenAlgorithm = DEFAULT_MASK_GEN_ALGORITHM;
        pSourceAlgorithm = DEFAULT_P_SOURCE_ALGORITHM;

        for (int i = 0; i != seq.size(); i++)
        {
            ASN1TaggedObject    o = (ASN1TaggedObject)seq.getObjectAt(i);

            switch (o.getTagNo())
            {
                case 0:
                    hashAlgorithm = AlgorithmIdentifier.getInstance(o, true);
                    break;
                case 1:
                    maskGenAlgorithm = AlgorithmIdentifier.getInstance(o, true);
                    break;
                case 2:
                    pSourceAlgorithm = AlgorithmIdentifier.getInstance(o, true);
                    break;
                default:
                    throw new IllegalArgumentException("unknown tag");
            }
        }
    }

}
