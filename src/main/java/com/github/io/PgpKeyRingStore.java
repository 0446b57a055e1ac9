/*
 * Base for a store of public key rings, with shared helpers that read packets from an Asn1Reader
 * by checking the next tag first. readKeysAndSignatures drives the loop: each pass reads one key
 * entry, an optional packet of tag 0xc and the signatures that follow.
 */
package com.github.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bouncycastle.openpgp.PGPException;

public abstract class PgpKeyRingStore
{
    PgpKeyRingStore()
    {
    }

    static BinaryPayload readSubpacket(Asn1Reader in) throws IOException
    {
        // Checks the tag before reading, so when the next tag is not 0xc nothing is consumed and
        // null is returned.
        return in.nextPacketTag() == 0xc ? ((BinaryPayload)in.readPacket()) : null;
    }




    static List readSignatures(Asn1Reader aIn)
        throws IOException
    {
        try
        {
            List signatures = new ArrayList();
            // Each packet of tag 0x2 is read together with the optional 0xc packet after it, until
            // another tag appears; if none is present the list is empty.
            while (aIn.nextPacketTag() == 0x2)
            {
                SignatureKeyId key = (SignatureKeyId)aIn.readPacket();
                BinaryPayload subpacket = readSubpacket(aIn);
                signatures.add(new PgpSignature(key, subpacket));
            }

            return signatures;
        }
        catch (PGPException e)
        {
            throw new IOException("can't create signature object: " + e.getMessage() + ", cause: " + e.b().toString());
        }
    }




    static void readKeysAndSignatures(Asn1Reader aIn, List keys, List keySigs, List sigs)
        throws IOException
    {
        // Each pass adds exactly one item to each of keys, keySigs and sigs, so index i matches
        // across the three lists; keySigs entries may be null.
        while (aIn.nextPacketTag() == 0xd || aIn.nextPacketTag() == 0x11)
        {
            NoOpPolicy tag = aIn.readPacket();
            if (tag instanceof ByteArrayPayload)
            {
                keys.add((ByteArrayPayload)tag);
            }
            else
            {
                EntryList seq = (EntryList)tag;
                keys.add(new PgpKeyPacketEntry(seq.getPublicKeyPacket()));
            }

            keySigs.add(readSubpacket(aIn));

            sigs.add(readSignatures(aIn));
        }
    }

    static Asn1Reader wrapStream(InputStream in)
    {
        // An existing reader is reused, so its position in the stream is kept.
        if (in instanceof Asn1Reader)
        {
            return (Asn1Reader)in;
        }

        return new Asn1Reader(in);
    }

    public abstract Iterator<PgpPublicKey> allKeyRings();

    public abstract byte[] getEncoded()
        throws IOException;

    public abstract PgpPublicKey getFirstRing();

    public abstract PgpPublicKey getRingAt(long aKeyId);

    public abstract PgpPublicKey getRingFromBytes(byte[] fingerPrint);

    public abstract Iterator<PgpPublicKey> keyRingsFrom(long aKeyId);

    public abstract void writeTo(OutputStream out)
        throws IOException;
}
