/*
 * Turns an encoded private-key envelope into a FlagParameters key object. The stream and
 * byte-array entry points each build a PrivateKeyEnvelope and pass it to parsePrivateKey, which
 * picks a branch by comparing the algorithm OID against fixed constants. Each branch reads the key
 * bytes or structure and builds the matching key type. Two of the branches are tree-based and also
 * use the algorithm parameters, an optional maximum index and an optional saved state. An OID that
 * matches no branch ends in a RuntimeException, and state deserialization failures come back as
 * IOException. All methods are static, and no state is shared between calls.
 */
package com.github.io;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.b_2;
import org.bouncycastle.asn1.i;
import org.bouncycastle.asn1.l;
import org.bouncycastle.asn1.m;
import org.bouncycastle.asn1.o;

public class PrivateKeyParser
{
    /**
     * Reads the data as consecutive two-byte pairs through BytePacker.littleEndianToShort. An odd
     * trailing byte is ignored, so five bytes give two shorts built from the first four.
     */
    private static short[] toShortArray(byte[] data)
    {
        short[] result = new short[data.length / 2];

        for (int i = 0; i != result.length; i++)
        {
            result[i] = BytePacker.littleEndianToShort(data, i * 2);
        }

        return result;
    }

    public static FlagParameters parsePrivateKey(PrivateKeyEnvelope keyInfo)
            throws IOException
    {
        l oid = keyInfo.getAlgorithmId().getAlgorithmOid();

        if (oid.I(OidRegistry.SERVICE_OID_4))
        {
            m octs = m.y(keyInfo.parseKey());

            // The security category is taken from the algorithm identifier and not from the key
            // bytes.
            return new CategoryPrivateKey(KeyUtils.securityCategoryOf(keyInfo.getAlgorithmId()), octs.A());
        }
        else if (oid.s(OidRegistry.SERVICE_OID_1))
        {
            // The tree digest name comes from the algorithm parameters, which Parser.getInstance
            // reads.
            return new OctetValue(m.y(keyInfo.parseKey()).A(), KeyUtils.treeDigestNameOf(Parser.getInstance(keyInfo.getAlgorithmId().getParameters())));
        }
        else if (oid.s(OidRegistry.PAYMENT_OID_1))
        {
            return new ShortArrayHolder(toShortArray(m.y(keyInfo.parseKey()).A()));
        }
        else if (oid.s(Encodable.VERSIONED_KEY_OID))
        {
            byte[] octets = m.y(keyInfo.parseKey()).A();
            b_2 pubEnc = keyInfo.getPublicKeyBits();
            // The first four bytes hold a big-endian version number, and both the key and the
            // public key bytes are read from offset 4 onward.
            int version = BytePacker.bigEndianToInt(octets, 0);
            // Version 1 builds a multi-level key, using the public key encoding when the envelope
            // has one. Any other version value falls through to the single-level key.
            if (version == 1)
            {
                if (pubEnc != null)
                {
                    byte[] pubVec = pubEnc.C();
                    return MultiLevelPrivateKey.fromEncodings(org.bouncycastle.util.Arrays.copyOfRange(octets, 4, octets.length), org.bouncycastle.util.Arrays.copyOfRange(pubVec, 4, pubVec.length));
                }
                else
                {
                    return MultiLevelPrivateKey.fromEncoding(org.bouncycastle.util.Arrays.copyOfRange(octets, 4, octets.length));
                }
            }
            else
            {
                return SingleLevelPrivateKey.fromEncoding(org.bouncycastle.util.Arrays.copyOfRange(octets, 4, octets.length));
            }
        }
        else if (oid.s(OidRegistry.SERVICE_OID_2))
        {
            ProtectionInfo params = ProtectionInfo.getInstance(keyInfo.getAlgorithmId().getParameters());
            l digestAlgName = params.getAlgorithm().getAlgorithmOid();
            TreePrivateKeyStructure keyEnc = TreePrivateKeyStructure.getInstance(keyInfo.parseKey());
            try
            {
                // Tree height and digest come from the algorithm parameters. Index, seeds and root
                // come from the encoded key structure.
                TreePrivateKeyParameters.Builder builder = new TreePrivateKeyParameters.Builder(new TreeParameters(params.getCount(), KeyUtils.digestFor(digestAlgName))).withIndex(keyEnc.getIndex()).withSecretKeySeed(keyEnc.getSecretKeySeed()).withSecretKeyPrf(keyEnc.getSecretKeyPrf()).withPublicSeed(keyEnc.getPublicSeed()).withRoot(keyEnc.getRoot());
                // A maximum index is set only when the structure's version is non-zero, and
                // version 0 keys leave the builder's default in place.
                if (keyEnc.getVersion() != 0)
                {
                    builder.withMaxIndex(keyEnc.getMaxIndex());
                }
                if (keyEnc.getState() != null)
                {
                    // The saved state is deserialized and then copied with the digest OID from the
                    // algorithm parameters.
                    builder.withState(((TreeState)TreeUtil.deserialize(keyEnc.getState(), TreeState.class)).copyWith(digestAlgName));
                }
                return builder.build();
            }
            catch (ClassNotFoundException e)
            {
                // Deserializing the state can raise ClassNotFoundException, which is rethrown as
                // an IOException carrying its message.
                throw new IOException("ClassNotFoundException processing BDS state: " + e.getMessage());
            }
        }
        else if (oid.s(KeyAlgorithmOids.MULTI_TREE))
        {
            MultiTreeKeyParams params = MultiTreeKeyParams.getInstance(keyInfo.getAlgorithmId().getParameters());
            l digestAlgName = params.getTreeDigest().getAlgorithmOid();
            try
            {
                MultiTreePrivateKeyStructure keyEnc = MultiTreePrivateKeyStructure.getInstance(keyInfo.parseKey());
                // Like the single-tree branch, but the parameters also carry the layer count next
                // to the height and digest.
                MultiTreePrivateKeyParameters.Builder builder = new MultiTreePrivateKeyParameters.Builder(new MultiTreeParameters(params.getHeight(), params.getLayers(), KeyUtils.digestFor(digestAlgName))).withIndex(keyEnc.getIndex()).withSecretKeySeed(keyEnc.getSecretKeySeed()).withSecretKeyPrf(keyEnc.getSecretKeyPrf()).withPublicSeed(keyEnc.getPublicSeed()).withRoot(keyEnc.getRoot());
                if (keyEnc.getVersion() != 0)
                {
                    builder.withMaxIndex(keyEnc.getMaxIndex());
                }
                if (keyEnc.getState() != null)
                {
                    builder.withState(((MultiTreeState)TreeUtil.deserialize(keyEnc.getState(), MultiTreeState.class)).copyWith(digestAlgName));
                }
                return builder.build();
            }
            catch (ClassNotFoundException e)
            {
                throw new IOException("ClassNotFoundException processing BDS state: " + e.getMessage());
            }
        }
        else
        {
            // Any OID not matched above is rejected, so supporting a new algorithm needs its own
            // branch here.
            throw new RuntimeException("algorithm identifier in private key not recognised");
        }
    }

    /**
     * Reads the envelope from a stream and hands it to parsePrivateKey for the algorithm dispatch.
     */
    public static FlagParameters parseStream(InputStream input)
            throws IOException
    {
        final o content = new i(input).o();
        final PrivateKeyEnvelope key = PrivateKeyEnvelope.getInstance(content);
        return parsePrivateKey(key);
    }

    /**
     * Same as parseStream, but builds the envelope from an in-memory byte array.
     */
    public static FlagParameters parseBytes(byte[] input)
            throws IOException
    {
        final o content = o.t(input);
        final PrivateKeyEnvelope key = PrivateKeyEnvelope.getInstance(content);
        return parsePrivateKey(key);
    }
}
