/*
 * Wraps a byte array that is written as one tagged value and handed out only as copies.
 */
package com.github.io;

import java.io.IOException;

/**
 * Byte value written under tag 19; read from a stream as 20 bytes.
 */
public class Bytes20Extension
    extends BinaryEncodable
{
    private byte[] bytes;

    Bytes20Extension(Asn1Reader input)
        throws IOException
    {
        // The stream constructor always reads exactly 20 bytes; the array constructor keeps
        // whatever length it is given.
        bytes = new byte[20];

        input.readFully(bytes);
    }
    
    public Bytes20Extension(byte[] bytes)
        throws IOException
    {
        this.bytes = new byte[bytes.length];
        
        System.arraycopy(bytes, 0, this.bytes, 0, this.bytes.length);
    }

    @Override
    public void encodeTo(BerOutputStream output)
        throws IOException
    {
        output.writeTagged(0x13, bytes, false);
    }

    public byte[] getBytes()
    {
        // Returns a fresh copy so callers cannot change the stored bytes.
        byte[] value = this.bytes;

        byte[] copy = new byte[value.length];

        System.arraycopy(value, 0, copy, 0, value.length);

        return copy;
    }
}
