/*
 * Turns an encoded PrivateKeyInfo into key parameter objects. Bytes or a stream are parsed into a
 * PrivateKeyInfo and passed to createKey. createKey tests the algorithm identifier's OID against
 * each supported family in turn, and the first check that passes decides how the key value and
 * domain parameters are decoded. The families are RSA, DH, ElGamal, DSA, EC, the fixed-length
 * X25519, X448, Ed25519 and Ed448 keys, and GOST. An unmatched OID, or a fixed-length key of the
 * wrong size, ends in a RuntimeException rather than an IOException.
 */
package com.github.io;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public class PrivateKeyFactory
{
    /**
     * Create a private key parameters object from a PrivateKeyInfo structure.
     *
     * @param keyInfo a PrivateKeyInfo object containing the key material.
     * @return a suitable private key parameters object.
     * @throws IOException on an error decoding the key material.
     */
    public static FlagParameters createKey(PrivateKeyInfo keyInfo)
        throws IOException
    {
        AlgorithmIdentifier algId = keyInfo.s();

        FlagParameters key = null;

        // The OID is checked branch by branch, in order, so an identifier accepted by an earlier s
        // check never reaches a later branch.
        ASN1ObjectIdentifier oid = algId.m();

        if (oid.s(Encodable.rsaEncryption)
            || oid.s(Encodable.rsaSsaPss)
            || oid.s(OidGroupK.rsaAlgorithm))
        {
            // All eight RSA components, from modulus through CRT coefficient, are copied in order
            // into ExtendedKeyParameters.
            RSAPrivateKey rsa = RSAPrivateKey.getInstance(keyInfo.x());

            key = new ExtendedKeyParameters(rsa.getModulus(),
                rsa.getPublicExponent(),
                rsa.getPrivateExponent(),
                rsa.getPrime1(),
                rsa.getPrime2(),
                rsa.getExponent1(),
                rsa.getExponent2(),
                rsa.getCoefficient());
        }
        else if (oid.s(Encodable.dhKeyAgreement))
        {
            DHParameter params = DHParameter.p(algId.r());
            ASN1Integer derX = (ASN1Integer)keyInfo.x();

            BigInteger l = params.q();

            // A missing value gives length 0. Otherwise BigInteger.intValue keeps only the low 32
            // bits, so 256 stays 256 but anything past the int range wraps.
            int length = (l == null) ? 0 : l.intValue();

            DhDomainParams domainParams = new DhDomainParams(params.r(), params.m(), null, length);

            key = new DhPrivateKeyParams(derX.B(), domainParams);
        }
        else if (oid.s(OidGroupI.elGamalAlgorithm))
        {
            KeyParamsSeq              params = KeyParamsSeq.getInstance(algId.r());
            ASN1Integer derX = (ASN1Integer)keyInfo.x();

            // ElGamal needs only p and g, so they are paired and stored with the key value.
            key = new ElGamalPrivateKeyParams(derX.B(),
                new BigIntegerPair2(params.getP(), params.getG()));
        }
        else if (oid.s(EcOids.dsa))
        {
            ASN1Integer keyEnc = (ASN1Integer)keyInfo.x();

            Asn1Encodable    pEnc = algId.r();
            BigIntegerTriple spec = null;

            // DSA parameters are optional; when the identifier carries none, spec stays null and
            // the key is built without domain parameters.
            if (pEnc != null)
            {
                BigIntegerTripleSeq p = BigIntegerTripleSeq.getInstance(pEnc.toAsn1Object());

                spec = new BigIntegerTriple(p.getP(), p.getQ(), p.getG());
            }

            key = new BigIntegerTriplePrivateKey(keyEnc.B(), spec);
        }
        else if (oid.s(EcOids.ecPublicKey))
        {
            X962Parameters params = X962Parameters.m(algId.r());

            EcCurveParams dParams;

            // Depending on params.s(), params.q() is either cast to a curve OID and looked up, or
            // parsed as explicit EcDomainParameters.
            if (params.s())
            {
                ASN1ObjectIdentifier curveOid = (ASN1ObjectIdentifier)params.q();

                EcDomainParameters ecP = CustomCurveLookup.getByOid(curveOid);

                if (ecP == null)
                {
                    // EcCurveRegistry is consulted only when CustomCurveLookup has no entry for
                    // the OID.
                    ecP = EcCurveRegistry.getByOid(curveOid);
                }

                dParams = new EcDomainSpec(curveOid, ecP.getCurve(), ecP.getG(), ecP.getN(), ecP.getH(), ecP.getSeed());
            }
            else
            {
                EcDomainParameters ecP = EcDomainParameters.getInstance(params.q());

                dParams = new EcCurveParams(ecP.getCurve(), ecP.getG(), ecP.getN(), ecP.getH(), ecP.getSeed());
            }

            // The key value is read from keyInfo.x() through TaggedIntegerSequence and paired with
            // the curve parameters built above.
            BigInteger d = TaggedIntegerSequence.getInstance(keyInfo.x()).getValue();

            key = new DhPublicParams(d, dParams);
        }
        else if (oid.s(BigIntegerOids.x25519))
        {
            // Each of these four curves requires an exact encoded length: 32, 56, 32 and 57 bytes
            // respectively. For example, a 31-byte X25519 encoding makes readFixedKey throw.
            key = new RawKeyParams32A(readFixedKey(keyInfo, 32), 0);
        }
        else if (oid.s(BigIntegerOids.x448))
        {
            key = new RawKeyParams56(readFixedKey(keyInfo, 56), 0);
        }
        else if (oid.s(BigIntegerOids.ed25519))
        {
            key = new RawKeyParams32B(readFixedKey(keyInfo, 32), 0);
        }
        else if (oid.s(BigIntegerOids.ed448))
        {
            key = new RawKeyParams57(readFixedKey(keyInfo, 57), 0);
        }
        else if (oid.s(CurveOids.gost3410_2001)
            || oid.s(GostParamOids.gost3410_2012_512)
            || oid.s(GostParamOids.gost3410_2012_256))
        {
            // ec is parsed from the algorithm parameters on both GOST paths, because its three
            // parameter-set OIDs feed every EcPrivateKeyParams built below.
            EcKeyStructure     ec = EcKeyStructure.getInstance(algId.r());
            ASN1Primitive params = algId.r().toAsn1Object();

            BigInteger d;
            EcPrivateKeyParams ecSpec;

            // A 2- or 3-element sequence is handled as GOST parameter sets, with the curve taken
            // from EcSpecLookup by the public-key parameter-set OID. Any other shape falls through
            // to X9.62 handling.
            if (params instanceof ASN1Sequence && (ASN1Sequence.getInstance(params).size() == 2 || ASN1Sequence.getInstance(params).size() == 3))
            {
                EcCurveParams ecP = EcSpecLookup.getByOid(ec.getPublicKeyParamSet());

                ecSpec = new EcPrivateKeyParams(new EcDomainSpec(ec.getPublicKeyParamSet(), ecP),
                    ec.getPublicKeyParamSet(), ec.getDigestParamSet(), ec.getEncryptionParamSet());

                ASN1OctetString keyOctets = keyInfo.r();
                byte[] pk = keyOctets.getOctets();

                // 32 or 64 byte encodings hold the value in reversed byte order
                if (pk.length == 32 || pk.length == 64)
                {
                    // The octets are reversed and read as unsigned; for example, bytes 01 02
                    // become 02 01, so d is 0x0201, which is 513.
                    d = new BigInteger(1,  org.bouncycastle.util.Arrays.reverse(keyOctets.getOctets()));
                }
                else
                {
                    Asn1Encodable decEnc = keyInfo.x();
                    // For other lengths, keyInfo.x() is taken directly when it is an ASN1Integer.
                    // Otherwise it is treated as an octet string and reversed, just like the 32-
                    // and 64-byte case.
                    if (decEnc instanceof ASN1Integer)
                    {
                        d = ASN1Integer.getInstance(decEnc).A();
                    }
                    else
                    {
                        ASN1OctetString derDEnc = ASN1OctetString.getInstance(decEnc);
                        pk = org.bouncycastle.util.Arrays.reverse(derDEnc.getOctets());

                        d = new BigInteger(1,  pk);
                    }
                }
            }
            else
            {
                X962Parameters ecP = X962Parameters.m(algId.r());

                if (ecP.s())
                {
                    ASN1ObjectIdentifier oid2 = ASN1ObjectIdentifier.getInstance(ecP.q());

                    // Here EcCurveRegistry is tried first and EcSpecLookup second, the reverse of
                    // the order used in the size-2/3 branch.
                    EcDomainParameters ecSpec2
                        = EcCurveRegistry.getByOid(oid2);

                    if (ecSpec2 == null)
                    {
                        EcCurveParams ecP2 = EcSpecLookup.getByOid(oid2);

                        ecSpec = new EcPrivateKeyParams(new EcDomainSpec(oid2, ecP2.getCurve(), ecP2.getG(), ecP2.getN(), ecP2.getH(), ecP2.getSeed()),
                            ec.getPublicKeyParamSet(), ec.getDigestParamSet(), ec.getEncryptionParamSet());
                    }
                    else
                    {
                        ecSpec = new EcPrivateKeyParams(new EcDomainSpec(oid2, ecSpec2.getCurve(), ecSpec2.getG(), ecSpec2.getN(), ecSpec2.getH(), ecSpec2.getSeed()),
                            ec.getPublicKeyParamSet(), ec.getDigestParamSet(), ec.getEncryptionParamSet());
                    }
                }
                else if (ecP.r()) // implicitly CA
                {
                    // A null spec is still passed on and wrapped by the final EcPrivateKeyParams
                    // below.
                    ecSpec = null;
                }
                else
                {
                    EcDomainParameters ecP2 = EcDomainParameters.getInstance(ecP.q());

                    // need to build our own spec
                    ecSpec = new EcPrivateKeyParams(new EcDomainSpec(oid, ecP2.getCurve(), ecP2.getG(), ecP2.getN(), ecP2.getH(), ecP2.getSeed()),
                        ec.getPublicKeyParamSet(), ec.getDigestParamSet(), ec.getEncryptionParamSet());
                }

                Asn1Encodable privKey = keyInfo.x();

                if (privKey instanceof ASN1Integer)
                {
                    // An integer encoding is read directly, and any other encoding goes through
                    // TaggedIntegerSequence.
                    d = ASN1Integer.getInstance(privKey).B();
                }
                else
                {
                    d = TaggedIntegerSequence.getInstance(privKey).getValue();
                }
            }

            // The chosen spec is wrapped once more with the same three parameter-set OIDs, so the
            // nesting is the same on both GOST paths.
            key = new DhPublicParams(d, new EcPrivateKeyParams(ecSpec, ec.getPublicKeyParamSet(), ec.getDigestParamSet(), ec.getEncryptionParamSet()));
        }
        else
        {
            // This is reached only when no branch above accepted the OID.
            throw new RuntimeException("algorithm identifier in private key not recognised");
        }

        // Every branch either assigns key or throws, so the initial null is never returned.
        return key;
    }

    public static FlagParameters createKeyFromStream(InputStream inStr)
        throws IOException
    {
        // Only the first ASN.1 object is read from the stream before createKey is called.
        return createKey(PrivateKeyInfo.p(new ASN1InputStream(inStr).readObject()));
    }

    public static FlagParameters createKeyFromBytes(byte[] keyData)
        throws IOException
    {
        // The whole array is parsed as one ASN.1 object.
        return createKey(PrivateKeyInfo.p(ASN1Primitive.fromByteArray(keyData)));
    }

    private static byte[] readFixedKey(PrivateKeyInfo keyInfo, int keyLen)
        throws IOException
    {
        // keyInfo.x() must be an octet string, and its length is compared exactly with keyLen.
        byte[] keyEnc = ASN1OctetString.getInstance(keyInfo.x()).getOctets();

        if (keyLen != keyEnc.length)
        {
            throw new RuntimeException("private key encoding has incorrect length");
        }

        return keyEnc;
    }
}
