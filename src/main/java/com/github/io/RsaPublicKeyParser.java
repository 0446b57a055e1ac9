/*
 * Turns a DNSKEY record's key data into an RSA PublicKey for signature checks, while signatures
 * are taken from the RRSIG record as they are. getPublicKey reads an exponent length, then the
 * exponent, then the remaining bytes as the modulus, each as a positive big integer, and builds
 * the key through the inherited key factory. Read failures surface as DataMalformedException, and
 * a rejected key spec as DnssecInvalidKeySpecException.
 */
package com.github.io;

import java.io.DataInput;
import java.io.IOException;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

import org.minidns.dnssec.DnssecValidationFailedException;

class RsaPublicKeyParser extends PublicKeySignatureVerifier {
    RsaPublicKeyParser(String digestType) throws NoSuchAlgorithmException {
        super("RSA", digestType);
    }

    @Override
    protected byte[] getSignature(RrsigRecord rrsig) {
        return rrsig.getSignature();
    }

    @Override
    protected PublicKey getPublicKey(DnskeyRecord key) throws DnssecValidationFailedException.DataMalformedException, DnssecValidationFailedException.DnssecInvalidKeySpecException {
        BigInteger exponent;
        BigInteger modulus;
        DataInput dis = key.getKeyData();
        try {
            int firstByte = dis.readUnsignedByte();
            int exponentOffset = 1;
            // A zero first byte means the exponent length follows as two bytes
            if (firstByte == 0) {
                exponentOffset = 1 + 2;
                firstByte = dis.readUnsignedShort();
            }
            // For a 132-byte key with first byte 3 the modulus is 132 - (3 + 1) = 128 bytes; with
            // a zero byte followed by length 3 it is 132 - (3 + 3) = 126.
            int modulusLength = key.getKeyLength() - (firstByte + exponentOffset);
            if (modulusLength < 0) {
                // Caught just below and rethrown as DataMalformedException along with the raw key.
                throw new IOException("Exponent length exceeds key length");
            }
            byte[] encodedExponent = new byte[firstByte];
            dis.readFully(encodedExponent);
            exponent = new BigInteger(1, encodedExponent);
            byte[] encodedModulus = new byte[modulusLength];
            dis.readFully(encodedModulus);
            modulus = new BigInteger(1, encodedModulus);
        } catch (IOException e) {
            throw new DnssecValidationFailedException.DataMalformedException(e, key.getKey());
        }
        try {
            return getKeyFactory().generatePublic(new RSAPublicKeySpec(modulus, exponent));
        } catch (InvalidKeySpecException e) {
            throw new DnssecValidationFailedException.DnssecInvalidKeySpecException(e);
        }
    }
}
