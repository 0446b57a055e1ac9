/*
 * Encrypts or decrypts bytes on their way to a wrapped stream. Each write runs through
 * Cipher.update and forwards whatever output the cipher releases. close runs doFinal to emit the
 * remainder before flushing and closing the target.
 */
package com.github.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import org.bouncycastle.crypto.io.InvalidCipherTextIOException;

public class CipherOutputStream
    extends FilterOutputStream
{
    private final Cipher cipher;
    /**
     * A reused scratch buffer that routes write(int) through the array path; concurrent
     * single-byte writes would share it.
     */
    private final byte[] singleByte = new byte[1];


    public CipherOutputStream(OutputStream output, Cipher cipher)
    {
        super(output);

        this.cipher = cipher;
    }

    @Override
    public void close() throws IOException
    {
        IOException error = null;

        try
        {
            // Emits output the cipher still holds, such as a final padded block; it must come
            // before out.close or that output is lost.
            byte[] buf = cipher.doFinal();

            if (buf != null)
            {
                out.write(buf);
            }
        }
        catch (GeneralSecurityException e)
        {
            error = new InvalidCipherTextIOException("Error during cipher finalisation", e);
        }
        catch (Exception e)
        {
            error = new IOException("Error closing stream: " + e);
        }

        // Runs even when finalisation failed, so the target is still flushed and closed before any
        // error is thrown.
        try
        {
            flush();
            out.close();
        }
        catch (IOException e)
        {
            // The first error is the one reported
            if (error == null)
            {
                error = e;
            }
        }

        if (error != null)
        {
            throw error;
        }
    }

    @Override
    public void flush() throws IOException
    {
        out.flush();
    }

    @Override
    public void write(int b) throws IOException
    {
        singleByte[0] = (byte)b;
        write(singleByte, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException
    {
        // update returns null when the cipher only buffers the input, for example a partial block.
        byte[] buf = cipher.update(b, off, len);
        if (buf != null)
        {
            out.write(buf);
        }
    }
}
