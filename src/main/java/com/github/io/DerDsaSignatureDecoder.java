/*
 * Converts a signature between its two integer components, r and s, and a DER SEQUENCE of two
 * INTEGERs, using Bouncy Castle ASN.1 types. Decoding parses the bytes, reads and range-checks
 * both integers, then re-encodes them and requires a byte-for-byte match with the input. Encoding
 * range-checks each value before writing the DER sequence, so both directions apply the same
 * limits through checkRange.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

import java.io.IOException;
import java.math.BigInteger;

public class DerDsaSignatureDecoder
        implements SignatureEncoding {
    /**
     * Shared instance, which works because the class has no instance fields.
     */
    public static final DerDsaSignatureDecoder INSTANCE = new DerDsaSignatureDecoder();

    @Override
    public BigInteger[] decodeSignature(BigInteger order, byte[] encodedSignature) throws IOException {
        ASN1Sequence seq = (ASN1Sequence) ASN1Primitive.fromByteArray(encodedSignature);
        // Any element count other than two falls through to the Malformed signature exception, and
        // input that is not a sequence fails at the cast first.
        if (seq.size() == 2) {
            BigInteger r = decodeComponent(order, seq, 0);
            BigInteger s = decodeComponent(order, seq, 1);
            // only accept the canonical encoding of the two values
            if (ByteArrays.areEqual(encodeSignature(order, r, s), encodedSignature)) {
                return new BigInteger[]{r, s};
            }
        }

        throw new IllegalArgumentException("Malformed signature");
    }

    @Override
    public byte[] encodeSignature(BigInteger order, BigInteger r, BigInteger s) throws IOException {
        ASN1EncodableVector vec = new ASN1EncodableVector();
        appendComponent(order, vec, r);
        appendComponent(order, vec, s);
        return new DERSequence(vec).getEncoded("DER");
    }

    /**
     * Accepts 0 <= value < order, or only value >= 0 when order is null. For example, with order 7
     * the value 6 passes, while 7 and -1 throw.
     */
    protected BigInteger checkRange(BigInteger order, BigInteger value) {
        if (value.signum() < 0 || (order != null && value.compareTo(order) >= 0)) {
            throw new IllegalArgumentException("Value out of range");
        }

        return value;
    }

    protected BigInteger decodeComponent(BigInteger order, ASN1Sequence sequence, int pos) {
        return checkRange(order, ((ASN1Integer) sequence.getObjectAt(pos)).B());
    }

    protected void appendComponent(BigInteger order, ASN1EncodableVector v, BigInteger value) {
        v.add(new ASN1Integer(checkRange(order, value)));
    }
}
