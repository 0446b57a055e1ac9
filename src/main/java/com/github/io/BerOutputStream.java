package com.github.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes tag and length headers, then passes content through. While buffer is non-null, every
 * write goes to the chunk buffer instead of straight to out.
 */
public class BerOutputStream
    extends OutputStream
    implements ProtocolCodes, ResultCodes
{
    OutputStream out;

    private static final int DEFAULT_BUFFER_LENGTH = 16;

    private int bufferPos;
    private int bufferSize;
    private byte[] buffer;
    private int pendingTag; // log2 of bufferSize

    /**
     * withLength writes the last chunk: an explicit length and only bufferPos bytes, possibly
     * zero. Otherwise a full chunk is written, marked by pendingTag | 0xe0 and without a length,
     * so the buffer must hold exactly bufferSize bytes.
     */
    private void flushBuffer(boolean withLength) throws IOException
    {
        if (withLength)
        {
            writeLength(bufferPos);
            out.write(buffer, 0, bufferPos);
        }
        else
        {
            out.write(pendingTag | 0xe0);
            out.write(buffer, 0, bufferSize);
        }

        bufferPos = 0;
    }

    private void writeTagAndLength(int tagNumber, boolean constructed, boolean indefinite, long length)
        throws IOException
    {
        // A new header ends any open chunked value. Its remainder goes out as the length-prefixed
        // last chunk and buffering stops, so this header is written directly.
        if (null != buffer)
        {
            flushBuffer(true);
            buffer = null;
        }

        if (constructed)
        {
            // The tag is shifted left by two over 0x80, and the low two bits give the length form:
            // 0 one byte, 1 two, 2 four, 3 indefinite. E.g. tag 5, length 300 gives 0x95, 0x01,
            // 0x2C.
            int tagVal = tagNumber << 2;
            int lenVal = tagVal | 0x80;

            if (indefinite)
            {
                write(lenVal | 3);
            }
            else if (length <= 0xFF)
            {
                write(lenVal);
                write((byte) length);
            }
            else if (length <= 0xFFFF)
            {
                write(lenVal |= 1);
                write((byte) (length >> 8));
                write((byte)  length);
            }
            else
            {
                // Only the low 32 bits of the length are written.
                write(lenVal |= 2);
                write((byte) (length >> 24));
                write((byte) (length >> 16));
                write((byte) (length >> 8));
                write((byte)  length);
            }
        }
        else
        {
            write(tagNumber | 0xc0);
            if (indefinite)
            {
                bufferPos = 0;
            }
            else
            {
                writeLength(length);
            }
        }
    }

    /**
     * Below 192 a length takes one byte. From 192 to 8383 it takes two, with length - 192 split
     * over them and 192 added to the first; e.g. 1000 gives 0xC3, 0x28. Larger lengths take 0xFF
     * plus four big-endian bytes. The first byte stays at most 0xDF, below every 0xe0 chunk
     * marker.
     */
    private void writeLength(long length) throws IOException
    {
        if (length >= 192)
        {
            if (length <= 8383)
            {
                length -= 192;
                out.write((byte)((length >> 8) & 0xFF) + 192);
            }
            else
            {
                out.write(0xff);
                out.write((byte)(length >> 24));
                out.write((byte)(length >> 16));
                out.write((byte)(length >> 8));
            }
        }
        // Always written: the single byte, the low byte of the two-byte form, or the last of the
        // four.
        out.write((byte)length);
    }

    private void writeBufferedByte(byte b) throws IOException
    {
        // A full buffer goes out only when another byte arrives, so the last chunk is always left
        // for finish to write with a length.
        if (bufferPos == bufferSize)
        {
            flushBuffer(false);
        }
        buffer[bufferPos++] = b;
    }

    private void writeBufferedBytes(byte[] bytes, int pos, int len) throws IOException
    {
        if (bufferPos == bufferSize)
        {
            flushBuffer(false);
        }

        // Data that exactly fills the free space stays buffered. The loop's strict > likewise
        // keeps a final full block buffered for finish.
        if (len > bufferSize - bufferPos)
        {
            System.arraycopy(bytes, pos, buffer, bufferPos, bufferSize - bufferPos);
            pos += bufferSize - bufferPos;
            len -= bufferSize - bufferPos;
            flushBuffer(false);

            while (len > bufferSize)
            {
                System.arraycopy(bytes, pos, buffer, 0, bufferSize);
                pos += bufferSize;
                len -= bufferSize;
                flushBuffer(false);
            }

            System.arraycopy(bytes, pos, buffer, 0, len);
            bufferPos += len;
        }
        else
        {
            System.arraycopy(bytes, pos, buffer, bufferPos, len);
            bufferPos += len;
        }
    }

    public BerOutputStream(OutputStream out)
    {
        this.out = out;
    }

    /**
     * Writes a header of indefinite length for the given tag number.
     *
     * @param tagNumber the tag number for the object.
     * @throws IOException if an output error is encountered
     */
    public BerOutputStream(
        OutputStream out,
        int tagNumber) throws IOException
    {
        this.out = out;
        writeTagAndLength(tagNumber, true, true, 0);
    }

    /**
     * Writes the last chunk, even an empty one, then zeroes the buffer, including one the caller
     * supplied. Later writes go straight to out, and a second call does nothing.
     */
    public void finish() throws IOException
    {
        if (null != buffer)
        {
            flushBuffer(true);

            org.bouncycastle.util.Arrays.fill(buffer, (byte)0);
            buffer = null;
        }
    }

    /**
     * Writes a header for the given tag number with a definite length.
     *
     * @param tagNumber the tag number for the object.
     * @param length    the length of the object.
     * @throws IOException if an output error is encountered
     */
    public BerOutputStream(
        OutputStream out,
        int tagNumber,
        long length) throws IOException
    {
        this.out = out;
        writeTagAndLength(tagNumber, false, false, length);
    }

    /**
     * Writes a header for the given tag number. Lengths above 0xFFFFFFFF
     * are written in buffered chunks instead.
     *
     * @param tagNumber the tag number for the object.
     * @param length    the length of the object.
     * @param indefinite whether to use the tag-shifted header form.
     * @throws IOException if an output error is encountered
     */
    public BerOutputStream(
        OutputStream out,
        int tagNumber,
        long length,
        boolean indefinite) throws IOException
    {
        this.out = out;
        // Longer values are streamed in chunks of 16 << 12 = 65536 bytes, with pendingTag 16 so
        // that 2^16 matches bufferSize.
        if (length > 0xFFFFFFFFL)
        {
            writeTagAndLength(tagNumber, false, true, 0);
            this.bufferSize = DEFAULT_BUFFER_LENGTH << 12;
            this.buffer = new byte[bufferSize];
            this.pendingTag = DEFAULT_BUFFER_LENGTH;
            this.bufferPos = 0;
        }
        else
        {
            // Here the indefinite flag selects the constructed header, always with a definite
            // length.
            writeTagAndLength(tagNumber, indefinite, false, length);
        }
    }

    /**
     * Writes the object in chunks collected in the given buffer. Only the
     * largest power-of-two prefix of the buffer is used, at most 2^30 bytes.
     *
     * @param tagNumber the tag number for the object.
     * @param buffer the buffer to collect chunks in.
     * @throws IOException if an output error is encountered
     */
    public BerOutputStream(
        OutputStream out,
        int tagNumber,
        byte[] buffer) throws IOException
    {
        this.out = out;
        // The header is written before buffer is set, so it bypasses the chunk buffer.
        writeTagAndLength(tagNumber, false, true, 0);
        this.buffer = buffer;
        this.bufferPos = 0;

        this.pendingTag = 0;
        // Counts halvings down to 1, so pendingTag is floor(log2(length)). E.g. a 5000-byte array
        // gives 12 and 4096-byte chunks, and its last 904 bytes are never used.
        for (int t = buffer.length; t != 1; t >>>= 1)
        {
            pendingTag++;
        }
        if (pendingTag > 30)
        {
            throw new IOException("Buffer cannot be greater than 2^30 in length.");
        }
        this.bufferSize = 1 << pendingTag;
    }

    public void writeTo(AsymmetricKeyBase obj)
        throws IOException
    {
        obj.encode(this);
    }

    void writeTagged(int tagNumber, byte[] obj, boolean constructed) throws IOException
    {
        writeTagAndLength(tagNumber, constructed, false, obj.length);
        write(obj);
    }

    public void writeObject(BinaryEncodable obj) throws IOException
    {
        obj.encode(this);
    }

    @Override
    public void write(int b)
        throws IOException
    {
        if (null != buffer)
        {
            writeBufferedByte((byte) b);
        }
        else
        {
            out.write(b);
        }
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException
    {
        if (null != buffer)
        {
            writeBufferedBytes(bytes, off, len);
        }
        else
        {
            out.write(bytes, off, len);
        }
    }

    @Override
    public void close() throws IOException
    {
        // finish runs first so the last chunk reaches out before it is closed.
        finish();

        out.flush();
        out.close();
    }

    @Override
    public void flush() throws IOException
    {
        // Only out is flushed. Bytes held in the chunk buffer stay there until it fills or finish
        // runs.
        out.flush();
    }
}
