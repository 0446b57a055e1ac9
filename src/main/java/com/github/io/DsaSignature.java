/*
 * Holds the two integers r and s of a signature: the stream constructor reads r then s, and
 * encodeTo writes them in that same order, so the two must stay in step. getEncoded returns the
 * superclass encoding, or null when that throws IOException.
 */
package com.github.io;

import java.io.IOException;
import java.math.BigInteger;

public class DsaSignature
        extends AsymmetricKeyBase
        implements EncodableKey {
    IntegerValue r;
    IntegerValue s;

    public DsaSignature(
            Asn1Reader bcpgIn)
            throws IOException {
        r = new IntegerValue(bcpgIn);
        s = new IntegerValue(bcpgIn);
    }

    @Override
    public void encodeTo(
            BerOutputStream out)
            throws IOException {
        out.writeTo(r);
        out.writeTo(s);
    }

    public BigInteger getR() {
        return r.getValue();
    }

    public BigInteger getS() {
        return s.getValue();
    }

    @Override
    public byte[] getEncoded() {
        try {
            return super.getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PGP";
    }


    public DsaSignature(
            BigInteger r,
            BigInteger s) {
        this.r = new IntegerValue(r);
        this.s = new IntegerValue(s);
    }


}
