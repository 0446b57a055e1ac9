/*
 * Static helpers that build configured block-cipher engines and look up elliptic-curve data.
 * createStreamCipher sets up one CipherEngine2 through initCipher and exposes it via a
 * StreamTransform whose wrapStream hands that same engine to every stream it wraps. initCipher
 * chooses between plain CFB with a block-size IV and the OpenPGP CFB variant, while
 * initCipherWithIv always uses plain CFB with the caller's IV.
 */
package com.github.io;

import org.bouncycastle.operator.DigestCalculator;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;

class CryptoUtils3 {

    public static StreamTransform createStreamCipher(boolean forEncryption, BlockCipherEngine2 blockCipherEngine, byte[] key) {
        CipherEngine2 iv = initCipher(false, blockCipherEngine, forEncryption, key);
        return new StreamTransform() {

            @Override
            public int getVersion() {
                return iv.getBlockSize();
            }

            @Override
            public DigestCalculator getParams() {
                return new DefaultRandom();
            }

            @Override
            public InputStream wrapStream(InputStream inputStream) {
                return new DecryptingInputStream(inputStream, iv);
            }
        };
    }

    static CipherEngine2 initCipher(boolean forRead, BlockCipherEngine2 blockCipherEngine, boolean isCfb, byte[] key) {
        CipherEngine2 alg;
        if (isCfb) {
            // The CFB segment is the whole block in bits, e.g. a 16-byte block gives 128-bit CFB.
            alg = new CipherEngine2(new CfbModeCipher(blockCipherEngine, blockCipherEngine.getBlockSize() * 8));
        } else {
            alg = new CipherEngine2((new OpenPgpCfbModeCipher(blockCipherEngine)));
        }

        ByteArrayData keyParams = new ByteArrayData(key);
        if (isCfb) {
            // The IV length must equal the block size; the new array is paired with the key
            // through ByteArraySlice.
            byte[] iv = new byte[blockCipherEngine.getBlockSize()];
            alg.init(forRead, (new ByteArraySlice(keyParams, iv)));
        } else {
            alg.init(forRead, keyParams);
        }

        return alg;
    }

    public static CipherEngine2 initCipherWithIv(boolean forRead, BlockCipherEngine2 blockCipherEngine, byte[] key, byte[] iv) {

        CipherEngine2 alg = new CipherEngine2((new CfbModeCipher(blockCipherEngine, blockCipherEngine.getBlockSize() * 8)));
        ByteArrayData keyParams = new ByteArrayData(key);
        alg.init(forRead, (new ByteArraySlice(keyParams, iv)));

        return alg;
    }

    static ECPoint2 encodeInteger(BigInteger point, ECCurve cc) throws IOException {
        byte[] encoded = BigIntegers.toBytes(point);
        return cc.decodePoint(encoded);
    }

    static EcDomainParameters resolveKeyEncoding(ASN1ObjectIdentifier oid) {
        EcDomainParameters params = CustomCurves.getByOid((oid));

        // Custom curves take precedence over named ones; the result is null when neither table
        // knows the OID.
        if (params == null) {
            params = NamedCurves.getByOid((oid));
        }

        return params;
    }
}
