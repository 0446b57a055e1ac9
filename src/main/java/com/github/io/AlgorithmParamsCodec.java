/*
 * Converts between a JCA AlgorithmParameters object and an Asn1Encodable, first trying the "ASN.1"
 * format and otherwise the provider's default encoding.
 */
package com.github.io;

import java.io.IOException;
import java.security.AlgorithmParameters;

public class AlgorithmParamsCodec {
    private AlgorithmParamsCodec() {
    }

    public static Asn1Encodable decode(AlgorithmParameters algorithmParameters) throws IOException {
        try {
            return org.bouncycastle.asn1.o.t(algorithmParameters.getEncoded("ASN.1"));
        } catch (Exception e) {
            // Any exception from the ASN.1 attempt leads to this default-encoding retry, and an
            // IOException from the retry propagates to the caller.
            return org.bouncycastle.asn1.o.t(algorithmParameters.getEncoded());
        }
    }

    public static void encode(AlgorithmParameters algorithmParameters, Asn1Encodable asn1Encodable) throws IOException {
        try {
            algorithmParameters.init(asn1Encodable.toAsn1Object().getEncoded(), "ASN.1");
        } catch (Exception e) {
            // The same fallback applies when initializing, so parameters whose provider lacks the
            // "ASN.1" format name still load.
            algorithmParameters.init(asn1Encodable.toAsn1Object().getEncoded());
        }

    }
}
