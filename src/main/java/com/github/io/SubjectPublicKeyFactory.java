/*
 * Turns an encoded public-key structure into a FlagParameters object. It looks up the key's
 * algorithm identifier in a static table of handlers, and the matching handler decodes the key
 * bytes. readPublicKey and parsePublicKey read an object from a stream or a byte array, wrap it as
 * EncryptedKeyInfo2 and pass it on. createPublicKeyWithParams does the lookup and throws
 * IOException for unknown identifiers. The static initializer fills the table once, and the code
 * shown only reads it afterwards.
 */
package com.github.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class SubjectPublicKeyFactory
{
    /**
     * Raw map from algorithm identifier to handler; several identifiers share a handler class,
     * each with its own instance, and lookup relies on the identifier's equals and hashCode.
     */
    private static Map handlers = new HashMap();

    static
    {
        handlers.put(OidConstants.DEFAULT_KEY_OID, new DefaultKeyHandler());
        handlers.put(OidConstants.DEFAULT_KEY_ALT_OID, new DefaultKeyHandler());
        handlers.put(OidConstants.EC_KEY_OID, new EcKeyHandler());
        handlers.put(OidConstants.RAW_KEY_OID, new RawKeyHandler());
        handlers.put(OidConstants.PARAM_SET_KEY_OID, new ParamSetKeyHandler());
        handlers.put(OidConstants.PARAM_SET_EC_KEY_OID, new ParamSetEcKeyHandler());
        // The AlgorithmOids identifiers map to the same two parameter-set handlers as the matching
        // OidConstants ones.
        handlers.put(AlgorithmOids.PARAM_SET_KEY_OID, new ParamSetKeyHandler());
        handlers.put(AlgorithmOids.PARAM_SET_EC_KEY_OID, new ParamSetEcKeyHandler());
        handlers.put(Encodable.FIXED_PARAM_KEY_OID, new FixedParamKeyHandler());
    }

    private abstract static class KeyHandler
    {
        /**
         * Each handler reads what it needs from keyInfo; defaultBuilderConfig is passed through,
         * but no handler here reads it.
         */
        abstract FlagParameters decodeKey(EncryptedKeyInfo2 keyInfo, Object defaultBuilderConfig)
            throws IOException;
    }

    public static FlagParameters createPublicKey(EncryptedKeyInfo2 keyInfo)
            throws IOException {
        // Passes null as defaultBuilderConfig.
        return createPublicKeyWithParams(keyInfo, null);
    }

    public static FlagParameters createPublicKeyWithParams(EncryptedKeyInfo2 keyInfo, Object defaultBuilderConfig)
            throws IOException {
        AlgorithmIdentifier algId = keyInfo.getKeyAlgorithm();
        // An identifier missing from the table yields null, which becomes the IOException below
        // that names the identifier.
        KeyHandler handler = (KeyHandler)handlers.get(algId.getAlgorithm());

        if (handler != null) {
            return handler.decodeKey(keyInfo, defaultBuilderConfig);
        } else {
            throw new IOException("algorithm identifier in public key not recognised: " + algId.getAlgorithm());
        }
    }

    private static class RawKeyHandler
            extends KeyHandler
    {

        @Override
        FlagParameters decodeKey(EncryptedKeyInfo2 keyInfo, Object defaultBuilderConfig)
                throws IOException {
            // Wraps the bytes from getEncryptedKey().A() directly and does not look at the
            // algorithm parameters.
            return new ByteArrayHolder(keyInfo.getEncryptedKey().A());
        }
    }

    private static class ParamSetKeyHandler
            extends KeyHandler
    {

        @Override
        FlagParameters decodeKey(EncryptedKeyInfo2 keyInfo, Object defaultBuilderConfig)
                throws IOException {
            // When getInstance yields null, the key is read in the parameter-less form of the else
            // branch.
            ProtectionInfo pqcParams = ProtectionInfo.getInstance(keyInfo.getKeyAlgorithm().getParameters());

            KeyBuilders.Builder builder;
            if (pqcParams != null) {
                org.bouncycastle.asn1.l algOid = pqcParams.getAlgorithm().getAlgorithm();
                ParamHolder holder = ParamHolder.getInstance(keyInfo.getEncryptedKeyParsed());

                // With parameters, the count and the converted algorithm identifier come from the
                // algorithm parameters, and the two key parts come from the parsed key structure.
                builder = new KeyBuilders.Builder(new PqcKeyParams(pqcParams.getCount(), KeyConverter.convertOid(algOid))).withFirst(holder.getFirst()).withSecond(holder.getSecond());
            } else {
                // without algorithm parameters the key octets start with the parameter set code
                byte[] polyCount = org.bouncycastle.asn1.m.y(keyInfo.getEncryptedKeyParsed()).A();

                // The first four bytes, read big-endian, pick the parameter set (00 00 00 05 gives
                // code 5), yet the whole array, code included, still goes to withBytes.
                builder = new KeyBuilders.Builder(PqcKeyParams.fromCode(BytePacker.bigEndianToInt(polyCount, 0))).withBytes(polyCount);
            }

            return builder.build();
        }
    }

    private static class ParamSetEcKeyHandler
            extends KeyHandler
    {

        @Override
        FlagParameters decodeKey(EncryptedKeyInfo2 keyInfo, Object defaultBuilderConfig)
                throws IOException {
            // Same two-path layout as ParamSetKeyHandler, but here the parameters object supplies
            // two values to EcKeyParams.
            HashInfo ecParams = HashInfo.getInstance(keyInfo.getKeyAlgorithm().getParameters());

            EcKeyBuilders.Builder builder;
            if (ecParams != null) {
                org.bouncycastle.asn1.l algOid = ecParams.getAlgorithm().getAlgorithm();
                ParamHolder holder = ParamHolder.getInstance(keyInfo.getEncryptedKeyParsed());

                builder = new EcKeyBuilders.Builder(new EcKeyParams(ecParams.getFirst(), ecParams.getSecond(), KeyConverter.convertOid(algOid))).withFirst(holder.getFirst()).withSecond(holder.getSecond());
            } else {
                // without algorithm parameters the key octets start with the parameter set code
                byte[] ecCurveOid = org.bouncycastle.asn1.m.y(keyInfo.getEncryptedKeyParsed()).A();

                // As above, the leading four bytes give a big-endian code while the full array
                // goes to withBytes.
                builder = new EcKeyBuilders.Builder(EcKeyParams.fromCode(BytePacker.bigEndianToInt(ecCurveOid, 0))).withBytes(ecCurveOid);
            }

            return builder.build();
        }
    }

    private static class FixedParamKeyHandler
            extends KeyHandler
    {

        @Override
        FlagParameters decodeKey(EncryptedKeyInfo2 keyInfo, Object defaultBuilderConfig)
                throws IOException {
            byte[] encKey = org.bouncycastle.asn1.m.y(keyInfo.getEncryptedKeyParsed()).A();
            // the first four bytes select the key format, the rest is the key itself
            int paramSetId = BytePacker.bigEndianToInt(encKey, 0);

            // Code 1 selects CertificateRecord; every other value goes to TaggedBlob, so an
            // unrecognised code is not rejected here.
            if (paramSetId == 1) {
                return CertificateRecord.fromBytes(ByteUtils2.sliceBytes(encKey, 4, encKey.length));
            } else {
                return TaggedBlob.parse(ByteUtils2.sliceBytes(encKey, 4, encKey.length));
            }
        }
    }

    private static class EcKeyHandler extends KeyHandler {
        /**
         * The private constructor still lets the enclosing class create the instance in the static
         * table.
         */
        private EcKeyHandler() {
        }

        @Override
        FlagParameters decodeKey(EncryptedKeyInfo2 keyInfo, Object defaultBuilderConfig) throws IOException {
            // Combines the bytes from getEncryptedKey().A() with parameters converted from the
            // algorithm identifier's parameters.
            return new BlockEncryptor(keyInfo.getEncryptedKey().A(), KeyConverter.convertParams(VersionedSequence2.fromObject(keyInfo.getKeyAlgorithm().getParameters())));
        }


    }

    private static class DefaultKeyHandler
            extends KeyHandler
    {

        @Override
        FlagParameters decodeKey(EncryptedKeyInfo2 keyInfo, Object defaultBuilderConfig)
                throws IOException {
            // Unlike the other handlers, this passes the whole converted algorithm identifier and
            // uses getEncryptedKey().C() rather than .A().
            return new PublicKeyParams(KeyConverter.convertAlgorithm(keyInfo.getKeyAlgorithm()), keyInfo.getEncryptedKey().C());

        }


    }

    /**
     * Both parsing entry points end in createPublicKey, so defaultBuilderConfig is always null on
     * these paths.
     */
    public static FlagParameters readPublicKey(InputStream s)
            throws IOException {
        return createPublicKey(EncryptedKeyInfo2.fromObject(new org.bouncycastle.asn1.i(s).o()));
    }

    public static FlagParameters parsePublicKey(byte[] data)
            throws IOException {
        // Same path as readPublicKey, but reads from an in-memory byte array.
        return createPublicKey(EncryptedKeyInfo2.fromObject(org.bouncycastle.asn1.o.t(data)));
    }


}
