/*
 * Holds a version, a type, a Signature2 header and optional data bytes, and converts them to and
 * from a BER stream. encodeTo first writes the fields into a buffer so the whole body can go out
 * as one tagged value. The Asn1Reader constructor reads them back in the same order.
 */
package com.github.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CommandPacket
    extends BinaryEncodable
{
    /**
     * The default of 4 applies only to packets built from fields; the reading constructor replaces
     * it with the stored value.
     */
    private int version = 4;
    private int type;
    private Signature2 header;
    private byte[] data;

    public CommandPacket(int type, Signature2 header, byte[] data)
    {
        this.type = type;
        this.header = header;
        this.data = data;
    }

    @Override
    public void encodeTo(BerOutputStream out) throws IOException
    {
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        BerOutputStream wrapper = new BerOutputStream(bs);
        wrapper.write(version);
        wrapper.write(type);
        wrapper.writeTo(header);

        // Null or empty data writes nothing after the header.
        if (data != null && data.length > 0)
        {
            wrapper.write(data);
        }

        wrapper.close();
        out.writeTagged(0x03, bs.toByteArray(), true);
    }

    public int getType()
    {
        return type;
    }

    public Signature2 getHeader()
    {
        return header;
    }

    public byte[] getData()
    {
        return data;
    }

    public int getVersion() {
        return version;
    }

    public CommandPacket(Asn1Reader input)
       throws IOException
    {
        version = input.read();
        type = input.read();
        header = new Signature2(input);
        data = input.readBytes();
    }
}
