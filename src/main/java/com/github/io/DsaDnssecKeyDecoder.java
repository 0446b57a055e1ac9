/*
 * Decodes DNSSEC DSA data for the key decoder base class. The public key is read from the DNSKEY
 * data, and each RRSIG signature is converted from its raw fixed-width form into the DER encoding
 * that the Java DSA verifier expects. Both methods read from the record's stream and turn short
 * reads into DataMalformedException.
 */
package com.github.io;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.InvalidKeySpecException;

import org.minidns.dnssec.DnssecValidationFailedException.DataMalformedException;
import org.minidns.dnssec.DnssecValidationFailedException.DnssecInvalidKeySpecException;

class DsaDnssecKeyDecoder extends AbstractDnssecKeyDecoder {


    /**
     * Q always takes 20 bytes, unlike P, G and Y, whose size depends on the leading T byte.
     */
    private static final int Q_LENGTH = 20;

    DsaDnssecKeyDecoder(String provider) throws NoSuchAlgorithmException {
        super("DSA", provider);
    }

    /**
     * The key layout is T, Q, P, G, Y, with P, G and Y each 64 + 8*T bytes, so T = 8 gives
     * 128-byte (1024-bit) values. Every value is read as unsigned, so a leading high bit does not
     * make it negative.
     */
    @Override
    protected PublicKey decodePublicKey(DnskeyRecord dnskey)
                    throws DataMalformedException, DnssecInvalidKeySpecException {
        BigInteger q, p, g, y;
        DataInput in = dnskey.getKeyStream();
        try {
            int t = in.readUnsignedByte();

            byte[] qbytes = new byte[Q_LENGTH];
            in.readFully(qbytes);
            q = new BigInteger(1, qbytes);

            int len = 64 + t * 8;

            byte[] pbytes = new byte[len];
            in.readFully(pbytes);
            p = new BigInteger(1, pbytes);

            byte[] gbytes = new byte[len];
            in.readFully(gbytes);
            g = new BigInteger(1, gbytes);

            byte[] ybytes = new byte[len];
            in.readFully(ybytes);
            y = new BigInteger(1, ybytes);
        } catch (IOException e) {
            throw new DataMalformedException(e, dnskey.getName());
        }

        KeyFactory keyFactory = getKeyFactory();
        try {
            return keyFactory.generatePublic(new DSAPublicKeySpec(y, p, q, g));
        } catch (InvalidKeySpecException e) {
            // A combination of values the key factory rejects is reported as a DNSSEC key spec
            // error.
            throw new DnssecInvalidKeySpecException(e);
        }
    }

    /**
     * The signature layout is T, then R (20 bytes), then S (20 bytes), and the output is a DER
     * SEQUENCE of two INTEGERs. Each integer drops its leading zero bytes and gets one 0x00 back
     * if its first remaining byte has the high bit set, because DER integers are signed.
     */
    @Override
    protected byte[] encodeSignature(RrsigRecord rrsig) throws DataMalformedException {
        ByteArrayOutputStream baos;
        DataInput in = rrsig.getSignatureStream();
        try {
            // The T byte plays no part in the DER form and is skipped.
            in.readByte();

            byte[] r = new byte[20];
            in.readFully(r);

            int start_r = 0;
            int len_r = 20;
            // Example: r = 00 00 8F ... gives start_r = 2 and len_r = 18; the high bit of 0x8F
            // then raises len_r to 19, so one 0x00 is written before the 18 remaining bytes.
            if (r[0] == (byte) 0) {
                while (start_r < 20 && r[start_r] == (byte) 0) {
                    start_r++;
                    len_r--;
                }
            }
            if (start_r < 20 && r[start_r] < (byte) 0) {
                len_r++;
            }

            byte[] s = new byte[20];
            in.readFully(s);

            int start_s = 0;
            int len_s = 20;
            if (s[0] == (byte) 0) {
                while (start_s < 20 && s[start_s] == (byte) 0) {
                    start_s++;
                    len_s--;
                }
            }
            if (start_s < 20 && s[start_s] < (byte) 0) {
                len_s++;
            }

            baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeByte(0x30);
            // The content length is both integer bodies plus a tag byte and a length byte for
            // each; at most 21 + 21 + 4 = 46, so a single length byte is enough.
            dos.writeByte(len_r + len_s + 4);
            dos.writeByte(0x02);
            dos.writeByte(len_r);
            // The padding byte is written exactly when len_r was raised above the number of bytes
            // copied from r.
            if (len_r > 20 - start_r) {
                dos.writeByte(0);
            }
            dos.write(r, start_r, 20 - start_r);
            dos.writeByte(0x02);
            dos.writeByte(len_s);
            if (len_s > 20 - start_s) {
                dos.writeByte(0);
            }
            dos.write(s, start_s, 20 - start_s);
        } catch (IOException e) {
            throw new DataMalformedException(e, rrsig.getSignature());
        }
        return baos.toByteArray();
    }

}
