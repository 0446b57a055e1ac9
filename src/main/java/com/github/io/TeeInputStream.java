/*
 * Reads from one stream while copying each byte actually read into a second output stream, so the
 * copy holds exactly the consumed data.
 */
package com.github.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TeeInputStream extends InputStream
{
    private final InputStream input;
    private final OutputStream tee;

    public TeeInputStream(InputStream input, OutputStream tee)
    {
        this.input = input;
        this.tee = tee;
    }

    public OutputStream getTee()
    {
        return tee;
    }

    @Override
    public int available() throws IOException
    {
        return input.available();
    }

    @Override
    public void close() throws IOException
    {
        // The input is closed first; if that throws, the tee stays open.
        input.close();
        tee.close();
    }

    @Override
    public int read() throws IOException
    {
        int b = input.read();

        // End of stream (-1) is returned without writing anything to the copy.
        if (b >= 0)
        {
            tee.write(b);
        }

        return b;
    }

    @Override
    public int read(byte[] buf) throws IOException
    {
        return read(buf, 0, buf.length);
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException
    {
        // Only the n bytes actually read are copied; a result of 0 or -1 writes nothing.
        int n = input.read(buf, off, len);

        if (n > 0)
        {
            tee.write(buf, off, n);
        }

        return n;
    }
}
