/*
 * Parses a run of packets tagged 1 or 3 followed by one ModelHolder footer, then pairs each packet
 * with that shared footer as an IntegrityPacketVerifier. The stream and byte-array constructors go
 * through TagReader.readTagEither with tags 1 and 3 before using the reader constructor. get, size
 * and both iterators expose the resulting list.
 */
package com.github.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EntryList2
    implements TypedIterable<IntegrityPacketVerifier>
{
    List<IntegrityPacketVerifier> entries = new ArrayList<>();
    ModelHolder footer;

    public EntryList2(InputStream inputStream)
        throws IOException
    {
        this(TagReader.readTagEither(inputStream, 1, 3));
    }

    public EntryList2(Asn1Reader Asn1Reader)
        throws IOException
    {
        List<NoOpPolicy> packets = new ArrayList<>();

        // Stops at the first tag other than 1 or 3. If none come first, the list stays empty, but
        // a footer is still required.
        while (Asn1Reader.peekTag() == 1 || Asn1Reader.peekTag() == 3)
        {
            packets.add(Asn1Reader.readObject());
        }

        NoOpPolicy comp = Asn1Reader.readObject();

        if (comp instanceof ModelHolder)
        {
            footer = (ModelHolder) comp;
        }
        else
        {
            // Any other object after the packets ends parsing with an IOException.
            throw new IOException("unexpected packet in stream: " + comp);
        }

        for (int i = 0; i != packets.size(); i++)
        {
            if (packets.get(i) instanceof CommandPacket)
            {
                entries.add(new PgpEncryptedDataStream((CommandPacket) packets.get(i), footer));
            }
            else
            {
                // Every packet that is not a CommandPacket is cast to PublicKeyPacket, which
                // throws ClassCastException for any other type.
                entries.add(new PublicKeyIntegrityVerifier((PublicKeyPacket) packets.get(i), footer));
            }
        }
    }

    public EntryList2(byte[] data)
        throws IOException
    {
        this(TagReader.readTagEither(new ByteArrayInputStream(data), 1, 3));
    }

    public IntegrityPacketVerifier get(int index)
    {
        return entries.get(index);
    }

    public Iterator<IntegrityPacketVerifier> newIterator()
    {
        return entries.iterator();
    }
    
    public boolean isEmpty()
    {
        return entries.isEmpty();
    }

    public int size()
    {
        return entries.size();
    }

    @Override
    public Iterator<IntegrityPacketVerifier> iterator()
    {
        return entries.iterator();
    }
}
