/*
 * Parses and re-encodes a packet that carries a key identifier, a usage octet, an algorithm id, an
 * optional Signature2, an optional IV and a trailing data block. The stream constructor reads
 * these in that order, and getEncodedContents writes them back in the same order, which encode
 * wraps as packet tag 5. The other two constructors take the values directly, and one of them
 * derives usage from the algorithm id.
 */
package com.github.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class EncryptedKeyPacket
    extends BerEncodable
    implements PgpMarker
{
    public static final int USAGE_SHA1 = 254;
    public static final int USAGE_CHECKSUM = 255;
    public static final int USAGE_NONE = 0;
    private KeyIdentifier key;
    private int usage;
    private int algorithm;
    private Signature2 signature;
    private byte[] iv;
    private byte[] data;

    EncryptedKeyPacket(Asn1Reader in)
        throws IOException
    {
        // A SubmitPacket reads its identifier as a SubKeyIdentifier; any other instance reads a
        // plain KeyIdentifier.
        if (this instanceof SubmitPacket)
        {
            key = new SubKeyIdentifier(in);
        }
        else
        {
            key = new KeyIdentifier(in);
        }

        usage = in.read();

        // A usage of 254 or 255 is followed by a separate algorithm octet and a Signature2. Any
        // other usage octet is itself taken as the algorithm id.
        if (usage == USAGE_CHECKSUM || usage == USAGE_SHA1)
        {
            algorithm = in.read();
            signature = new Signature2(in);
        }
        else
        {
            algorithm = usage;
        }

        // An IV is read unless a signature is present with type 101 and mode 1, and never when
        // usage is 0. For example, algorithm id 3 reads 8 bytes and id 9 reads 16.
        if (signature == null || signature.getType() != 101 || signature.getMode() != 1)
        {
            if (usage != USAGE_NONE)
            {
                // the algorithm id decides between an 8 and a 16 byte IV
                if (algorithm < 7)
                {
                    iv = new byte[8];
                }
                else
                {
                    iv = new byte[16];
                }

                in.readFully(iv, 0, iv.length);
            }
        }

        // Everything left in the stream becomes data, which may be empty.
        data = in.readRemaining();
    }

    @Override
    public void encode(BerOutputStream out)
        throws IOException
    {
        out.writePacket(5, getEncodedContents(), true);
    }

    public int getAlgorithm()
    {
        return algorithm;
    }

    public byte[] getEncodedContents()
        throws IOException
    {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        BerOutputStream out = new BerOutputStream(stream);

        out.write(key.getEncoded());
        out.write(usage);

        if (usage == USAGE_CHECKSUM || usage == USAGE_SHA1)
        {
            out.write(algorithm);
            out.writeObject(signature);
        }

        // The IV and the data are written only when present, so a packet parsed with usage 0 is
        // encoded again without an IV.
        if (iv != null)
        {
            out.write(iv);
        }

        if (data != null && data.length > 0)
        {
            out.write(data);
        }

        out.close();

        return stream.toByteArray();
    }

    public byte[] getIv()
    {
        return iv;
    }

    public KeyIdentifier getKey()
    {
        return key;
    }

    public Signature2 getSignature()
    {
        return signature;
    }

    public int getUsage()
    {
        return usage;
    }

    public byte[] getData()
    {
        return data;
    }

    public EncryptedKeyPacket(KeyIdentifier key, int algorithm, int usage, Signature2 signature, byte[] iv, byte[] data)
    {
        this.key = key;
        this.algorithm = algorithm;
        this.usage = usage;
        this.signature = signature;
        this.iv = iv;
        this.data = data;
    }

    public EncryptedKeyPacket(KeyIdentifier key, int algorithm, Signature2 signature, byte[] iv, byte[] data)
    {
        this.key = key;
        this.algorithm = algorithm;
        // A nonzero algorithm gives usage 255. Algorithm 0 gives usage 0, so getEncodedContents
        // writes no algorithm octet or signature for it.
        this.usage = algorithm != 0 ? USAGE_CHECKSUM : USAGE_NONE;
        this.signature = signature;
        this.iv = iv;
        this.data = data;
    }
}
